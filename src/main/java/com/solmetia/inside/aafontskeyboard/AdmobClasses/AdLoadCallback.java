/*
 * Routes ad SDK results to one Kotlin callback: a loaded native ad is passed through
 * CustomNativeClass.notifyNativeAdLoaded, while a task success result goes to the callback
 * directly.
 */
package com.solmetia.inside.aafontskeyboard.AdmobClasses;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnSuccessListener;

public final class AdLoadCallback implements NativeAd.OnNativeAdLoadedListener, OnSuccessListener {

    public final Function1 callback;

    public AdLoadCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        CustomNativeClass.notifyNativeAdLoaded(this.callback, nativeAd);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success result is forwarded untyped, so the callback must accept whatever object the
        // task produced.
        this.callback.invoke(obj);

    }
}
