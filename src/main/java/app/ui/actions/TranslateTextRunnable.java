package app.ui.actions;

import com.solmetia.inside.aafontskeyboard.model.ApiRequestParams;
import com.solmetia.inside.aafontskeyboard.ui.activities.TranslateActivity;

/** A posted runnable (mode, text, activity); 15 translates the text on the Translate screen. */
public final class TranslateTextRunnable implements Runnable {
    public final int mode;
    public final String text;
    public final TranslateActivity activity;

    public TranslateTextRunnable(int mode, String text, TranslateActivity activity) {
        this.mode = mode;
        this.text = text;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Every mode runs the translation; the mode is never compared.
        switch (mode) {
            default:
                activity.showLoading();
                // The language codes are read from the activity when the runnable runs, not when
                // it was posted. Each is passed twice.
                ApiRequestParams params = new ApiRequestParams(activity.sourceLanguageCode, activity.destLanguageCode,
                        text, false, activity.sourceLanguageCode, activity.destLanguageCode);
                // true: the translation is stored in the history
                activity.getViewModel().repository.translate(params, true, new TranslationCallbackHandler(activity));
        }
    }
}
