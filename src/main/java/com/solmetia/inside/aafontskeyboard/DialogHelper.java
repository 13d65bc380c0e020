/*
 * Keeps one Activity and one Dialog in static fields so any caller can build, show or dismiss a
 * single shared, untitled, non-cancelable dialog. assignActivity must be called before
 * createDialog, which otherwise creates nothing and returns null. createDialog returns the shared
 * instance, which stays null until createInstance has run. showDialog and dismissDialog act on
 * whichever dialog was built last.
 */
package com.solmetia.inside.aafontskeyboard;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import kotlin.jvm.internal.Intrinsics;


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
        // Dismissing is skipped while the activity is finishing, so no window work is done on a
        // closing activity.
        if (dialog != null && activity != null) {
            if (!activity.isFinishing() && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public static DialogHelper createDialog(View view) {
        // Stays null when no activity was assigned.
        DialogHelper helper = null;
        if (activity != null) {
            // Each call replaces the shared dialog; an earlier dialog is no longer reachable
            // through this class.
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (dialog != null) {
                // A null view throws NullPointerException here.
                Intrinsics.checkNotNull(view);
                dialog.setContentView(view);
            }
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // The later setLayout below replaces this full width.
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            }
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
            if (dialog != null) {
                // Back presses and outside touches cannot close it; only dismissDialog does.
                dialog.setCancelable(false);
            }
            if (!(activity == null || dialog == null)) {
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int width = metrics.widthPixels;
                // Width is 70% of the screen, truncated, e.g. 1080 px gives 756 and 1081 px gives
                // 756 as well.
                int dialogWidth = (int) (0.7f * width);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
                }
                if (dialog != null) {
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        window2.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                }
            }
            // This is null unless createInstance was called first.
            helper = instance;
        }
        return helper;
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
