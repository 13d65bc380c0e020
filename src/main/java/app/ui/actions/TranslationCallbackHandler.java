/*
 * Receives the outcome of a translation request for TranslateActivity. Both error callbacks hide
 * the loading state, clear the shown translation and show a short toast. A successful
 * TranslationTable is not displayed here. It is handed to an InterstitialCallback that goes along
 * with the interstitial ad request.
 */
package app.ui.actions;

import android.widget.Toast;

import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass;
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable;
import com.solmetia.inside.aafontskeyboard.model.TranslationResultCallBack;
import com.solmetia.inside.aafontskeyboard.ui.activities.TranslateActivity;
import kotlin.text.StringsKt;
import app.callbacks.InterstitialCallback;

public final class TranslationCallbackHandler implements TranslationResultCallBack {

    public final TranslateActivity activity;

    public TranslationCallbackHandler(TranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String errorMessage) {
        TranslateActivity activity = this.activity;
        // Loading is hidden and the old translation cleared before the toast, so a failed request
        // leaves no stale text.
        activity.hideLoading();
        activity.clearTranslation();
        // A message starting with "Bad language pair:" (case-sensitive, since ignoreCase is false)
        // becomes a same-language warning. Other text is shown as is, and null shows as "null"
        // through string concatenation.
        Toast.makeText(
                activity,
                (errorMessage != null && StringsKt.startsWith(errorMessage, "Bad language pair:", false)) ?
                        "Source and target languages should not be same" : ("" + errorMessage),
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public final void onNotSuccessful(String errorMessage) {
        TranslateActivity activity = this.activity;
        activity.hideLoading();
        activity.clearTranslation();
        // Same mapping as onFailure, so the user sees both error kinds the same way.
        Toast.makeText(
                activity,
                (errorMessage != null && StringsKt.startsWith(errorMessage, "Bad language pair:", false)) ?
                        "Source and target languages should not be same" : ("" + errorMessage),
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public final void onResponse(TranslationTable translationTable) {

        // The ad unit id comes from the repository's ad ids. The translation travels inside
        // InterstitialCallback together with the activity and the index 7.
        CustomInterstitialClass.INSTANCE.show_interstitial(
                this.activity,
                this.activity.getViewModel().repository.getAdIds().getInter_translation_click(),
                new InterstitialCallback(
                        7,
                        this.activity,
                        translationTable
                )
        );
    }
}
