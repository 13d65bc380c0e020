package com.google.android.material.internal;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.internal.Intrinsics;

/** Shrunk helper bag: Kotlin's null checks, and whether the app's keyboard is enabled and chosen. */
public final class e_2 {
    private e_2() {
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void g(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void j(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static void V(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    /** The app's input method is among the enabled ones. */
    public static boolean f(Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (InputMethodInfo info : manager.getEnabledInputMethodList()) {
            if (info.getComponent().equals(keyboard(context))) {
                return true;
            }
        }
        return false;
    }

    /** The app's input method is the default (chosen) one. */
    public static boolean F(Context context) {
        String chosen = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        return chosen != null && keyboard(context).equals(ComponentName.unflattenFromString(chosen));
    }

    private static ComponentName keyboard(Context context) {
        return new ComponentName(context, "com.solmetia.inside.aafontskeyboard.keyboarddata.AAFontsKeyboardService");
    }
}
