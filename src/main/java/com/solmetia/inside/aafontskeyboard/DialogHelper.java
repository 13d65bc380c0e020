package com.solmetia.inside.aafontskeyboard;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import com.google.android.material.internal.e_2;

public final class DialogHelper {
    public static DialogHelper instance;
    public static Activity activity;
    public static Dialog dialog;

    public static void assignActivity(Activity activity) {
        DialogHelper.activity = activity;
    }

    public static void createInstance() {
        if (instance == null) {
            instance = new DialogHelper();
        }
    }

    public static void dismissDialog() {
        if (dialog != null && activity != null) {
            if (!activity.isFinishing() && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public static DialogHelper createDialog(View view) {
        DialogHelper aHelper = null;
        if (activity != null) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(1);
            if (dialog != null) {
                e_2.g(view);
                dialog.setContentView(view);
            }
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(-1, -2);
                }
            }
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
            }
            if (dialog != null) {
                dialog.setCancelable(false);
            }
            if (!(activity == null || dialog == null)) {
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int width = metrics.widthPixels;
                int dialogWidth = (int) (0.7f * ((float) width));
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(dialogWidth, -2);
                }
                if (dialog != null) {
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        window2.setBackgroundDrawableResource(17170445);
                    }
                }
            }
            aHelper = instance;
        }
        return aHelper;
    }

    public static void showDialog() {
        if (dialog != null) {
            if (!dialog.isShowing()) {
                if (dialog != null) {
                    dialog.show();
                }
            }
        }
    }
}
