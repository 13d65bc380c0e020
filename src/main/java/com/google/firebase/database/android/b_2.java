/*
 * Bridges a Play services task result to a token completion listener, with the int set at
 * construction choosing the provider: 1 sends success and failure to the App Check helpers, and
 * any other value sends them to the Auth helpers.
 */
package com.google.firebase.database.android;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.core.TokenProvider;

public final class b_2 implements OnSuccessListener, OnFailureListener {
  public final int m;
  public final TokenProvider.GetTokenCompletionListener n;

  public b_2(TokenProvider.GetTokenCompletionListener n, int m) {
    this.m = m;
    this.n = n;
  }

  @Override
  public final void onFailure(Exception e) {
    int type = this.m;
    TokenProvider.GetTokenCompletionListener listener = this.n;
    switch (type) {
      case 1:
        AndroidAppCheckTokenProvider.a(listener, e);
        return;
      default:
        AndroidAuthTokenProvider.f(listener, e);
        return;
    }
  }

  @Override
  public final void onSuccess(Object result) {
    int type = this.m;
    TokenProvider.GetTokenCompletionListener listener = this.n;
    switch (type) {
      case 1:
        // The cast follows the type, so an instance built with the wrong type for its task would
        // throw ClassCastException here.
        AndroidAppCheckTokenProvider.c(listener, (AppCheckTokenResult) result);
        return;
      default:
        AndroidAuthTokenProvider.a(listener, (GetTokenResult) result);
        return;
    }
  }
}
