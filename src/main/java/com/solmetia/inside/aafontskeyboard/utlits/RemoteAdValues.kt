/*
 * Immutable set of boolean flags, all defaulting to true except btnSettingInterstitial. @Keep
 * stops code shrinking from removing or renaming the class and its properties.
 */
package com.solmetia.inside.aafontskeyboard.utlits

import androidx.annotation.Keep

@Keep
data class RemoteAdValues(
    val splash_screen_native: Boolean = true,
    val splash_close_interstitial: Boolean = true,
    val enableKeyboardNative: Boolean = true,
    val setKeyboardNative: Boolean = true,
    val exitAppInterstitial: Boolean = true,
    val themeslisteningative: Boolean = true,
    val btnSettingInterstitial: Boolean = false,
    val btnAboutInterstitial: Boolean = true,
    val btnTestInterstitial: Boolean = true
)
