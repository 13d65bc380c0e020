/*
 * Adapts Firebase token callbacks into calls on the App Check and Auth token providers, passing
 * along the stored executor and change listener. The int set at construction only matters in
 * handle, where 1 picks the App Check path and any other value the Auth path. The two
 * token-changed callbacks each forward to one fixed provider whatever that value is.
 */
package com.google.firebase.database.android;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.interop.AppCheckTokenListener;
import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.InternalTokenResult;

import java.util.concurrent.ExecutorService;

public final class a_2 implements AppCheckTokenListener, Deferred.DeferredHandler, IdTokenListener {
  /**
   * Read only by handle; the token-changed callbacks ignore it.
   */
  public final int m;
  public final ExecutorService n;
  public final TokenProvider.TokenChangeListener o;

  public a_2(ExecutorService n, TokenProvider.TokenChangeListener o, int m) {
    this.m = m;
    this.n = n;
    this.o = o;
  }

  @Override
  public final void handle(Provider provider) {
    int type = this.m;
    TokenProvider.TokenChangeListener listener = this.o;
    ExecutorService executor = this.n;
    // The type selects the token provider this handler belongs to.
    switch (type) {
      case 1:
        AndroidAppCheckTokenProvider.d(executor, listener, provider);
        return;
      default:
        AndroidAuthTokenProvider.e(executor, listener, provider);
        return;
    }
  }

  @Override
  public final void onAppCheckTokenChanged(AppCheckTokenResult result) {
    AndroidAppCheckTokenProvider.e(n, o, result);
  }

  @Override
  public final void onIdTokenChanged(InternalTokenResult result) {
    AndroidAuthTokenProvider.b(n, o, result);
  }
}
