/*
 * String keys, private to this file, named for the last chosen source and destination languages,
 * conversation language positions and terms agreement.
 */
package com.solmetia.inside.aafontskeyboard.data

private const val LAST_SELECTED_SOURCE_LANG_CODE = "lastSelectedSourceLanCode"
private const val LAST_SELECTED_DEST_LANG_CODE = "lastSelectedDestLanCode"
private const val LAST_SELECTED_CONV_SOURCE_LANG_POS = "lastSelectedConverSourceLanPos_new"
private const val LAST_SELECTED_CONV_DEST_LANG_POS = "lastSelectedConverDestLanPos_new"
private const val AGREED_WITH_TERMS_KEY = "agreed_with_terms"
