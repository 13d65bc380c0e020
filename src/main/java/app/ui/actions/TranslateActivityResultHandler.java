/*
 * Receives activity results for TranslateActivity and handles three kinds, chosen by the mode
 * index given at construction. Mode 0 copies speech-recognition text into the input field, mode 1
 * sets the destination language, and any other mode sets the source language. The language
 * branches read a code extra and fall back to a fixed code when it is missing. They store it on
 * the activity, persist it in the repository's tinyDB under separate keys, and label the view with
 * the repository's country name for that code.
 */
package app.ui.actions;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.solmetia.inside.aafontskeyboard.ui.activities.TranslateActivity;
import androidx.activity.result.ActivityResultCallback;
import translation.async.DataRepository;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TranslateActivityResultHandler implements ActivityResultCallback {

    /**
     * Fixed per instance, so each registered launcher needs its own handler with the matching
     * mode.
     */
    public final int mode;
    public final TranslateActivity activity;

    public TranslateActivityResultHandler(TranslateActivity activity, int index) {
        this.mode = index;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object value) {

        // The raw result is cast to ActivityResult. Any other type would throw ClassCastException.
        ActivityResult result = (ActivityResult) value;

        switch (this.mode) {
            case 0:

                Intrinsics.checkNotNullParameter(
                        activity,
                        "this$0"
                );

                Intrinsics.checkNotNullParameter(
                        result,
                        "result"
                );

                // Cancelled or failed results leave the input field unchanged.
                if (result.getResultCode() == Activity.RESULT_OK) {

                    Intent data = result.getData();

                    // A missing Intent gives null here instead of an exception, and then the text
                    // is not touched.
                    ArrayList<String> results =
                            data != null
                                    ? data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                                    : null;

                    if (results != null) {
                        // Only the first recognition candidate is used, the one the recognizer
                        // ranks highest.
                        activity.getBinding().inputText.setText(results.get(0));
                    }
                }
                return;

            case 1:

                Intrinsics.checkNotNullParameter(
                        activity,
                        "this$0"
                );

                Intrinsics.checkNotNullParameter(
                        result,
                        "result"
                );

                if (result.getResultCode() == Activity.RESULT_OK) {

                    Intent data = result.getData();

                    // Looks up exactly the key "lnguage_code", so only a value stored under that
                    // spelling is found. A missing intent and a missing extra both give null.
                    String languageCode =
                            data != null
                                    ? data.getStringExtra("lnguage_code")
                                    : null;

                    // Default when nothing came back. For example, RESULT_OK with no data sets the
                    // destination to "es".
                    if (languageCode == null) languageCode = "es";
                    // The field is set first because both the save and the label below read it
                    // back from the activity.
                    activity.destLanguageCode = languageCode;

                    DataRepository repository = activity.getViewModel().repository;
                    // Saved under "lastSelectedDestLanCode", separate from the source key, so the
                    // two choices persist independently.
                    repository.tinyDB.saveString(
                            "lastSelectedDestLanCode",
                            activity.destLanguageCode
                    );

                    TextView textView = activity.getBinding().destLanguageName;
                    // The label shows the name the repository maps the code to, not the raw code.
                    String languageName = activity.getViewModel().repository.getCountryName(
                            activity.destLanguageCode
                    );
                    textView.setText(languageName);
                }
                return;

            default:

                Intrinsics.checkNotNullParameter(
                        activity,
                        "this$0"
                );

                Intrinsics.checkNotNullParameter(
                        result,
                        "result"
                );

                if (result.getResultCode() == Activity.RESULT_OK) {

                    Intent data = result.getData();

                    String languageCode =
                            data != null
                                    ? data.getStringExtra("lnguage_code")
                                    : null;

                    // The source falls back to "en", unlike the destination's "es".
                    if (languageCode == null) languageCode = "en";
                    activity.sourceLanguageCode = languageCode;

                    DataRepository repository = activity.getViewModel().repository;
                    // Saved under "lastSelectedSourceLanCode", so it does not overwrite the
                    // destination choice.
                    repository.tinyDB.saveString(
                            "lastSelectedSourceLanCode",
                            activity.sourceLanguageCode
                    );

                    TextView textView = activity.getBinding().sourceLanguageName;
                    String languageName = activity.getViewModel().repository.getCountryName(
                            activity.sourceLanguageCode
                    );
                    textView.setText(languageName);
                }
        }
    }
}
