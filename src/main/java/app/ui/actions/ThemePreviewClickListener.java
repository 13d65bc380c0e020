package app.ui.actions;

import android.view.View;

import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass;
import com.solmetia.inside.aafontskeyboard.ui.activities.ThemePreviewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ThemePreviewClickListener implements View.OnClickListener {
    public final int action;
    public final ThemePreviewActivity activity;

    public ThemePreviewClickListener(ThemePreviewActivity themePreviewActivity, int action) {
        this.action = action;
        this.activity = themePreviewActivity;
    }

    @Override
    public void onClick(View view) {
        ThemePreviewActivity themePreviewActivity = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(themePreviewActivity, "this$0");
                themePreviewActivity.backPressedCallback.handleOnBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(themePreviewActivity, "this$0");
                CustomInterstitialClass.INSTANCE.show_interstitial(themePreviewActivity, themePreviewActivity.getViewModel().getAdsRepository().getAdIds().getInter_theme_selection(), new ThemePreviewViewLambda(themePreviewActivity, 3));
                return;
        }
    }
}
