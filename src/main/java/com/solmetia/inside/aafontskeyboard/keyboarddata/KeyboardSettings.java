package com.solmetia.inside.aafontskeyboard.keyboarddata;

import android.content.Context;
import android.media.AudioManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.inputmethod.InputConnection;

/** The keyboard's settings as the service loads them, the editor it types into, and the key feedback they ask for. */
public final class KeyboardSettings {
    /**
     * These fields are static, so one copy serves the whole process. They hold whatever was last
     * loaded, false until then.
     */
    public static boolean prefAutoComplete;
    public static boolean prefPrediction;
    public static boolean prefKeyPreview;
    public static boolean prefSound;
    public static boolean prefVibrate;
    /** The editor's action is search. */
    public static boolean isSearchAction;
    /** The editor's action is send. */
    public static boolean isSendAction;
    /** The editor the keyboard types into. */
    public static InputConnection inputConnection;

    /**
     * Holds only statics, so it is never instantiated.
     */
    private KeyboardSettings() {
    }

    /** Key click sound, when prefSound is on. */
    public static void playClick(Context context) {
        // The click uses the system key-click effect, which the device's own sound settings may
        // still silence.
        if (prefSound) {
            ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEY_CLICK);
        }
    }

    /** Short vibration, when prefVibrate is on. */
    public static void vibrate(Context context) {
        // This gives a 40 ms one-shot at the device default strength. VibrationEffect needs API 26
        // or higher.
        if (prefVibrate) {
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE))
                    .vibrate(VibrationEffect.createOneShot(40, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}
