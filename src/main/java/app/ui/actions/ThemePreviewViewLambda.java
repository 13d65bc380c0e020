/*
 * Supplies ThemePreviewActivity's no-argument callbacks, chosen by kind. Kind 0 inflates the
 * preview layout into a ThemePreviewBinding, and kind 2 hides the ad card. Any other kind commits
 * the ThemeModel held in the view model's themeModelData. The commit writes PREF_SELECTED_ID and
 * PREF_SELECTED_Fragment, the pair that ThemePreviewUpdateLambda and the themes fragments'
 * callbacks compare to find the applied theme. It then sets RESULT_OK and finishes the activity.
 */
package app.ui.actions;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ThemePreviewBinding;

import com.solmetia.inside.aafontskeyboard.LayoutResources;
import com.solmetia.inside.aafontskeyboard.ViewIds;
import com.solmetia.inside.aafontskeyboard.model.ThemeModel;
import com.solmetia.inside.aafontskeyboard.ui.activities.ThemePreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** ThemePreviewActivity's lambdas: 0 its binding; 2 no native ad, its card hides;
 *  3 after the Apply interstitial: the previewed theme is stored for the keyboard and the screen closes with RESULT_OK. */
public final class ThemePreviewViewLambda implements Function0 {
    public final ThemePreviewActivity activity;
    public final int kind;

    public ThemePreviewViewLambda(ThemePreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // Inflated detached; whoever uses the binding places the root.
                View root = activity.getLayoutInflater().inflate(LayoutResources.activity_theme_preview, null, false);
                // find throws for any missing id, so a binding built here never holds a null
                // child.
                return new ThemePreviewBinding((ConstraintLayout) root, (Toolbar) find(root, ViewIds.toolbar),
                        (ImageView) find(root, ViewIds.ivImage), find(root, ViewIds.imgApplybuttonCrd),
                        (TextView) find(root, ViewIds.tvText), (RecyclerView) find(root, ViewIds.rvThemes),
                        (CardView) find(root, ViewIds.crdADContainer));
            }
            case 2:
                activity.getBinding().crdADContainer.setVisibility(View.GONE);
                break;
            default: {
                // themeModelData must already hold a ThemeModel; if it is null, getThemeId throws
                // NullPointerException.
                ThemeModel model = (ThemeModel) activity.getViewModel().themeModelData.getValue();
                // Id and type are written as a pair. Readers compare both, so writing only one
                // would mark a different tile or none.
                activity.getPreferences().putInt("PREF_SELECTED_ID", model.getThemeId());
                activity.getPreferences().putString("PREF_SELECTED_Fragment", model.getThemeType());
                // RESULT_OK reaches the launcher that opened this screen, such as a themes
                // fragment's resultLauncher, before the screen closes.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same strict lookup as in the other bindings: a missing id throws with its resource name.
     */
    private static View find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
