/*
 * Holds one AdItemNative value per ad placement, fourteen in all, as read-only properties of a
 * single data class.
 */
package com.solmetia.inside.aafontskeyboard.model

/**
 * Every property defaults to a new AdItemNative(), so NativeAds() can be built with no arguments,
 * and the generated copy can change one placement while keeping the others.
 */
data class NativeAds(
    val native_keyboard_ad: AdItemNative = AdItemNative(),
    val native_ad_enable_screen: AdItemNative = AdItemNative(),
    val native_ad_conversation_screen: AdItemNative = AdItemNative(),
    val native_on_boarding_lnagugae_screen: AdItemNative = AdItemNative(),
    val native_on_boarding_screen: AdItemNative = AdItemNative(),
    val native_ad_gamming_name_screen: AdItemNative = AdItemNative(),
    val native_ad_instant_bio_screen: AdItemNative = AdItemNative(),
    val native_main_screen: AdItemNative = AdItemNative(),
    val native_language_selection: AdItemNative = AdItemNative(),
    val native_setting_screen: AdItemNative = AdItemNative(),
    val native_theme_preview_screen: AdItemNative = AdItemNative(),
    val native_theme_screen: AdItemNative = AdItemNative(),
    val native_dictionary_screen: AdItemNative = AdItemNative(),
    val native_translation_screen: AdItemNative = AdItemNative()
)
