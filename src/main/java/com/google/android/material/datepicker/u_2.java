package com.google.android.material.datepicker;

import android.view.View;

import androidx.activity.ComponentActivity;

/** Shrunk bag of the screens' toolbar navigation listeners (activity, mode): back, as the back key does. */
public final class u_2 implements View.OnClickListener {
    public final ComponentActivity activity;
    public final int mode;

    public u_2(ComponentActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
