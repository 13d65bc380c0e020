package app.ui.actions;

import android.view.View;

import androidx.activity.ComponentActivity;

/** The screens' toolbar navigation listeners (activity, mode): back, as the back key does. */
public final class ToolbarBackListener implements View.OnClickListener {
    public final ComponentActivity activity;
    public final int mode;

    public ToolbarBackListener(ComponentActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Goes through the dispatcher, so registered callbacks such as the interstitial one run
        // instead of a direct finish.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
