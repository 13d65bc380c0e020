/*
 * Forwards each native ad the Google Mobile Ads SDK loads, along with the caller's callback and
 * shared request counter, to a KeyboardAdsManager handler chosen by variant.
 */
package com.solmetia.inside.aafontskeyboard.AdmobClasses

import com.google.android.gms.ads.nativead.NativeAd

import kotlin.jvm.internal.Ref

class KeyboardNativeAdListener(
    val onAdLoaded: (Boolean) -> Unit,
    val requestCount: Ref.IntRef,
    val variant: Int
) : NativeAd.OnNativeAdLoadedListener {

    companion object {
        const val ADMOB_BAR = 0
    }

    // The variant selects which handler in KeyboardAdsManager receives the ad
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Only 0 (ADMOB_BAR) reaches onNativeAdLoaded; any other value goes to
        // onNativeAdLoadedAgain.
        when (variant) {
            ADMOB_BAR -> KeyboardAdsManager.onNativeAdLoaded(
                onAdLoaded,
                requestCount,
                nativeAd
            )
            else -> KeyboardAdsManager.onNativeAdLoadedAgain(
                onAdLoaded,
                requestCount,
                nativeAd
            )
        }
    }
}
