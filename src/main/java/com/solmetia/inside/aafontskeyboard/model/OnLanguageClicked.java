/*
 * Callback that receives the LocaleLanguageModel a user picked.
 */
package com.solmetia.inside.aafontskeyboard.model;

public interface OnLanguageClicked {

    void onLanguageSelected(LocaleLanguageModel localeLanguageModel);

}
