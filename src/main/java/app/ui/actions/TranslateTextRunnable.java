package app.ui.actions;

import app.ui.actions.TranslationCallbackHandler;

import com.solmetia.inside.aafontskeyboard.model.ApiRequestParams;
import com.solmetia.inside.aafontskeyboard.ui.activities.TranslateActivity;

/** A posted runnable (mode, value, target); 15 translates the text on the Translate screen. */
public final class TranslateTextRunnable implements Runnable {
    public final int mode;
    public final Object value;
    public final Object target;

    public TranslateTextRunnable(int mode, Object value, Object target) {
        this.mode = mode;
        this.value = value;
        this.target = target;
    }

    @Override
    public void run() {
        switch (mode) {
            default:
                TranslateActivity activity = (TranslateActivity) target;
                activity.showLoading();
                ApiRequestParams params = new ApiRequestParams(activity.sourceLanguageCode, activity.destLanguageCode,
                        (String) value, false, activity.sourceLanguageCode, activity.destLanguageCode);
                // true: the translation is stored in the history
                activity.getViewModel().repository.translate(params, true, new TranslationCallbackHandler(activity));
        }
    }
}
