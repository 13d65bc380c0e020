package com.solmetia.inside.aafontskeyboard.data;

import androidx.annotation.Keep;

public final class AppConstantsKt {

    @Keep
    private static final String AGREED_WITH_TERMS_CONDITIONS = "";
}
