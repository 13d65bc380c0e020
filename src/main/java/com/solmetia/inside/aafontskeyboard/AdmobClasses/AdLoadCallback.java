package com.solmetia.inside.aafontskeyboard.AdmobClasses;

import L4.l_2;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnSuccessListener;

public final class AdLoadCallback implements NativeAd.OnNativeAdLoadedListener, OnSuccessListener {

    public final l_2 callback;

    public AdLoadCallback(l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        CustomNativeClass.notifyNativeAdLoaded(this.callback, nativeAd);
    }

    @Override
    public final void onSuccess(Object obj) {
        l_2 callback = this.callback;
        callback.invoke(obj);

    }
}
