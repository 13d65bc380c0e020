/*
 * Groups the app-open, native and interstitial ad settings as read-only parts, each defaulting to
 * a freshly built instance when omitted.
 */
package com.solmetia.inside.aafontskeyboard.model

data class AdsConfig(
    val appOpenAds: AppOpenAds = AppOpenAds(),
    val nativeAds: NativeAds = NativeAds(),
    val interstitialAds: InterstitialAds = InterstitialAds()
)
