package com.solmetia.inside.aafontskeyboard.AdmobClasses

import com.google.android.gms.ads.nativead.NativeAd

import kotlin.jvm.internal.r_2

class KeyboardNativeAdListener(
    val onAdLoaded: (Boolean) -> Unit,
    val adHolder: r_2,
    val variant: Int
) : NativeAd.OnNativeAdLoadedListener {

    companion object {
        const val ADMOB_BAR = 0
    }

    // The variant selects which handler in KeyboardAdsManager receives the ad
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (variant) {
            ADMOB_BAR -> KeyboardAdsManager.onNativeAdLoaded(
                onAdLoaded,
                adHolder,
                nativeAd
            )
            else -> KeyboardAdsManager.onNativeAdLoadedAgain(
                onAdLoaded,
                adHolder,
                nativeAd
            )
        }
    }
}
