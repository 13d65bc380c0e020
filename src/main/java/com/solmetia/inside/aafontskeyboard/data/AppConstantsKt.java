package com.solmetia.inside.aafontskeyboard.data;

import androidx.annotation.Keep;

public final class AppConstantsKt {

    @Keep
    private static final String AGREED_WITH_TERMS_CONDITIONS = "";

    /** The key the chosen keyboard theme's index is stored under. */
    public static final String PREF_SELECTED_THEME = "PREF_SELECTED_ID";
}
