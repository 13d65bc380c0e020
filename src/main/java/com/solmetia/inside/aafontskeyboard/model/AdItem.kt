/*
 * Carries two ad ID strings and a show flag.
 */
package com.solmetia.inside.aafontskeyboard.model

/**
 * Defaults are empty IDs and false, so it builds with no arguments.
 */
data class AdItem(var admobId: String = "", var facebookId: String = "", var show : Boolean = false)
