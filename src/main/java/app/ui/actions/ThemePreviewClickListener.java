/*
 * Handles two clickable actions of the theme preview screen through one listener chosen by an
 * action code: 0 runs the activity's back-pressed callback, and any other value shows the
 * theme-selection interstitial with a ThemePreviewViewLambda of code 3 as its follow-up.
 */
package app.ui.actions;

import android.view.View;

import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass;
import com.solmetia.inside.aafontskeyboard.ui.activities.ThemePreviewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ThemePreviewClickListener implements View.OnClickListener {
    /**
     * Only 0 is matched explicitly; every other value takes the interstitial branch.
     */
    public final int action;
    public final ThemePreviewActivity activity;

    public ThemePreviewClickListener(ThemePreviewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.backPressedCallback.handleOnBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The ad unit id comes from the activity's ads repository; the lambda carries the
                // activity so the follow-up step can act on it.
                CustomInterstitialClass.INSTANCE.show_interstitial(activity, activity.getViewModel().getAdsRepository().getAdIds().getInter_theme_selection(), new ThemePreviewViewLambda(activity, 3));
                return;
        }
    }
}
