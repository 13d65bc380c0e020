package com.bumptech.glide;

import android.content.Context;
import android.media.AudioManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;

import org.jetbrains.anko.AsyncKt;

import kotlin.jvm.functions.Function1;

/** Shrunk helper bag: the keyboard's settings as the service loads them, key feedback, view lookup, Anko's doAsync. */
public final class d_2 {
    /** prefAutoComplete */
    public static boolean a;
    /** prefPrediction */
    public static boolean b;
    /** prefKeyPreview */
    public static boolean c;
    /** prefSound */
    public static boolean d_3;
    /** prefVibrate */
    public static boolean e;
    /** The editor's action is search. */
    public static boolean f;
    /** The editor's action is send. */
    public static boolean g;
    /** The editor the keyboard types into. */
    public static InputConnection h;

    private d_2() {
    }

    /** Key click sound, when prefSound is on. */
    public static void P(Context context) {
        if (d_3) {
            ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEY_CLICK);
        }
    }

    /** Short vibration, when prefVibrate is on. */
    public static void S(Context context) {
        if (e) {
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE))
                    .vibrate(VibrationEffect.createOneShot(40, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    public static void m(Object receiver, Function1 task) {
        AsyncKt.doAsync(receiver, null, task);
    }

    /** View binding's findChildViewById: the view with this id among the root's children, or null. */
    public static View p(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
