/*
 * Takes the result of an activity launched from one of three themes fragments and, only on
 * RESULT_OK, posts the whole ActivityResult into the themes value of that fragment's lazily
 * created SettingsViewModel. Any other result code returns at once with nothing posted.
 */
package callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ui.themes.BackgroundThemesFragment;
import app.ui.themes.GradientThemesFragment;
import app.ui.themes.SolidThemesFragment;

import kotlin.Lazy;

import viewmodel.SettingsViewModel;

/** The preview's result for a themes fragment (21 Background, 22 Gradient, 23 Solid): a theme applied tells all three pages. */
public final class ThemePreviewResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * Held as Object and cast by kind, so kind must match the fragment's class, or the cast below
     * throws ClassCastException.
     */
    public final Object fragment;
    public final int kind;

    public ThemePreviewResultCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Lazy viewModel;
        switch (kind) {
            case 21:
                viewModel = ((BackgroundThemesFragment) fragment).viewModel;
                break;
            case 22:
                viewModel = ((GradientThemesFragment) fragment).viewModel;
                break;
            // Every kind other than 21 and 22 lands here, not only 23, and is cast to
            // SolidThemesFragment.
            default:
                viewModel = ((SolidThemesFragment) fragment).viewModel;
                break;
        }
        ((SettingsViewModel) viewModel.getValue()).themes.setValue(result);
    }
}
