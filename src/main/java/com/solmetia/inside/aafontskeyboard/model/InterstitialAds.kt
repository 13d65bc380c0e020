/*
 * Groups nineteen interstitial ad placements into one value with a read-only AdItem property for
 * each placement, so callers look up a placement's settings by property name.
 */
package com.solmetia.inside.aafontskeyboard.model

/**
 * Every parameter defaults to its own new AdItem(), so Kotlin also generates a no-argument
 * constructor, any placement left out is never null, and copy() can swap single placements while
 * keeping the rest.
 */
data class InterstitialAds(
    val inte_backpress: AdItem = AdItem(),
    val inter_conversation_language_screen: AdItem = AdItem(),
    val inter_conversation_mic: AdItem = AdItem(),
    val inter_favourite_item: AdItem = AdItem(),
    val inter_history_item: AdItem = AdItem(),
    val inter_onboard_language_screen: AdItem = AdItem(),
    val inter_main_screen_themes: AdItem = AdItem(),
    val inter_language_selection: AdItem = AdItem(),
    val inter_theme_selection: AdItem = AdItem(),
    val inter_translation_click: AdItem = AdItem(),
    val inter_translation_language_screen: AdItem = AdItem(),
    val inter_translation_history_btn: AdItem = AdItem(),
    val inter_main_dictionary_btn: AdItem = AdItem(),
    val inter_main_bio_btn: AdItem = AdItem(),
    val inter_main_setting_btn: AdItem = AdItem(),
    val inter_main_gamming_name_btn: AdItem = AdItem(),
    val inter_main_conversation_btn: AdItem = AdItem(),
    val inter_main_speech_to_text_btn: AdItem = AdItem(),
    val inter_main_theme_btn: AdItem = AdItem()


)
