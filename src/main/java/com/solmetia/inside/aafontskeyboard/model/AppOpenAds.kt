/*
 * Pairs two read-only AdItem settings, app_open_main and app_open_splash, each defaulting to a new
 * AdItem() when not supplied.
 */
package com.solmetia.inside.aafontskeyboard.model

data class AppOpenAds(
    val app_open_main: AdItem = AdItem(),
    val app_open_splash: AdItem = AdItem()
)
