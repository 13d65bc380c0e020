package com.solmetia.inside.aafontskeyboard.utlits;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.solmetia.inside.aafontskeyboard.keyboarddata.AAFontsKeyboardService;

/** Whether the app's keyboard is enabled in the system settings, and whether it is the chosen one. */
public final class KeyboardState {
    /**
     * Only static helpers; nothing creates an instance.
     */
    private KeyboardState() {
    }

    /** The app's input method is among the enabled ones. */
    public static boolean isEnabled(Context context) {
        // Compares whole component names, package and class, so a service of the same class name
        // in another package never counts.
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (InputMethodInfo info : manager.getEnabledInputMethodList()) {
            if (info.getComponent().equals(keyboard(context))) {
                return true;
            }
        }
        return false;
    }

    /** The app's input method is the default (chosen) one. */
    public static boolean isChosen(Context context) {
        // The setting is null when no input method is chosen. A string that does not unflatten
        // gives null, which equals never matches.
        String chosen = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        return chosen != null && keyboard(context).equals(ComponentName.unflattenFromString(chosen));
    }

    private static ComponentName keyboard(Context context) {
        return new ComponentName(context, AAFontsKeyboardService.class);
    }
}
