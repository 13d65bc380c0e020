/*
 * Holds one dashboard search entry: an id, a title and an icon resource.
 */
package com.solmetia.inside.aafontskeyboard.model

data class SearchDashBoardModel(
    var id: Int,
    var title: String,
    var icon: Int
)
