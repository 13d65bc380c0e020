/*
 * Handles GradientThemesFragment's two events through kind. Kind 0 opens the tapped ThemeModel in
 * ThemePreviewActivity via the fragment's resultLauncher. Any other kind reloads the applied id
 * and type from the preference store and marks the matching Gradient tile. All other tiles are
 * cleared.
 */
package app.ui.themes;

import android.content.Intent;

import com.solmetia.inside.aafontskeyboard.model.ThemeModel;
import com.solmetia.inside.aafontskeyboard.ui.activities.ThemePreviewActivity;

import emoji.PreferenceStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** GradientThemesFragment's callbacks: 0 a tile tapped opens its preview; 1 the themes changed, the applied tile is marked again. */
public final class GradientSelectionCallback implements Function1 {
    public final GradientThemesFragment fragment;
    public final int kind;

    public GradientSelectionCallback(GradientThemesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            // The preview gets the model as the themeModel extra; its result comes back through
            // resultLauncher.
            fragment.resultLauncher.launch(new Intent(fragment.requireContext(), ThemePreviewActivity.class).putExtra("themeModel", (ThemeModel) value));
        } else {
            PreferenceStore prefs = (PreferenceStore) fragment.prefs.getValue();
            fragment.selectedId = prefs.getInt("PREF_SELECTED_ID");
            // Nothing stored reads as Solid, so in that case no Gradient tile is marked.
            boolean thisKind = "Gradient".equals(prefs.preferences.getString("PREF_SELECTED_Fragment", "Solid"));
            for (ThemeModel model : fragment.themeAdapter.getCurrentList()) {
                // Each tile is set, not only the match, so a theme applied earlier loses its mark;
                // stored Gradient id 2 marks only tile 2.
                model.setSelected(thisKind && model.getThemeId() == fragment.selectedId);
            }
            // Refreshes every row, since marks may change anywhere in the list.
            fragment.themeAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
