/*
 * Mutable settings for one native ad slot, with defaults that keep it hidden and place the
 * call-to-action and frame at the bottom.
 */
package com.solmetia.inside.aafontskeyboard.model

data class AdItemNative(
    var admobId : String = "",
    var show : Boolean = false,
    var ctaBtnColor : String = "#2567FC",
    var ctaBtnPosition : String = "bottom",
    var adType : Int = 1,
    var adFramePosition : String = "bottom"
)
