/*
 * Carries ThemePreviewActivity's one-argument callbacks, with kind choosing the branch and value
 * cast to what that branch expects. Kind 0 takes a NativeAd, and kinds 1 and up take a ThemeModel.
 * Kinds 3 and up only write the value into the view model's themeModelData or selectedThemeData.
 * Kinds 1 and 2 act on the screen: they scroll the strip or redraw the preview and its Apply
 * state. Every branch reaches into the activity's binding, preferences or view model, so those
 * must exist before any callback runs.
 */
package app.ui.actions;

import android.view.View;

import app.binding.NativeAdExtendedBinding;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomNativeClass;
import com.solmetia.inside.aafontskeyboard.DrawableResourceIds;
import com.solmetia.inside.aafontskeyboard.model.ThemeModel;
import com.solmetia.inside.aafontskeyboard.ui.activities.ThemePreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** ThemePreviewActivity's one-argument lambdas: 0 a native ad loaded into its card; 1 the strip follows the selected tile;
 *  2 the previewed theme shown (Apply, or the label when it is the applied one); 3, 4 a strip tile tapped. */
public final class ThemePreviewUpdateLambda implements Function1 {
    public final ThemePreviewActivity activity;
    public final int kind;

    public ThemePreviewUpdateLambda(ThemePreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                // A value that is not a NativeAd is ignored and the card keeps what it showed.
                if (value instanceof NativeAd) {
                    NativeAdExtendedBinding adBinding = NativeAdExtendedBinding.inflate(activity.getLayoutInflater());
                    CustomNativeClass.INSTANCE.populateBannerNative((NativeAd) value, adBinding);
                    // Emptying the card first leaves exactly one ad view when a newer ad replaces
                    // an older one.
                    activity.getBinding().crdADContainer.removeAllViews();
                    activity.getBinding().crdADContainer.addView(adBinding.rootView);
                }
                break;
            case 1:
                // The theme id is used directly as an adapter position, so id 5 scrolls to the
                // sixth tile; this holds only while ids equal list positions.
                activity.getBinding().themesRecyclerView.scrollToPosition(((ThemeModel) value).getThemeId());
                break;
            case 2: {
                ThemeModel model = (ThemeModel) value;
                // theme_background_1 shows while the image loads, and centerCrop fills the preview
                // without stretching.
                Glide.with(activity).load(model.getImageResource()).centerCrop().placeholder(DrawableResourceIds.theme_background_1).into(activity.getBinding().previewImage);
                // Both the stored id and the stored type must match. For example, a Gradient theme
                // with id 3 is not applied while Solid 3 is stored. With no type stored the type
                // reads as Solid.
                boolean applied = model.getThemeId() == activity.getPreferences().getInt("PREF_SELECTED_ID")
                        && model.getThemeType().equals(activity.getPreferences().preferences.getString("PREF_SELECTED_Fragment", "Solid"));
                // The label and the Apply button get opposite visibilities, so one of the two is
                // always shown.
                activity.getBinding().selectedLabel.setVisibility(applied ? View.VISIBLE : View.GONE);
                activity.getBinding().applyButton.setVisibility(applied ? View.GONE : View.VISIBLE);
                break;
            }
            case 3:
                // themeModelData is the value ThemePreviewViewLambda's default branch later saves
                // on Apply. Kinds 4 and above replace selectedThemeData instead.
                activity.getViewModel().themeModelData.setValue(value);
                break;
            default:
                activity.getViewModel().selectedThemeData.setValue(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
