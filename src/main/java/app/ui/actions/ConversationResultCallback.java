/*
 * Handles results returning from activities the conversation screen starts, with the kind code
 * choosing the branch. Kind 0 and the default branch read a language code from a picker result,
 * store it as source or destination, save it to tinyDB and update the matching label. Kinds 1 and
 * 2 take speech recognition results for the two sides. Every branch ignores results whose code is
 * not RESULT_OK. Speech results share the activity's speechResultCount, so every second successful
 * recognition across both sides is handed, with a ConversationResultLambda holding the result, to
 * an interstitial call instead of being handled directly.
 */
package app.ui.actions;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass;
import com.solmetia.inside.aafontskeyboard.ui.activities.ConversationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationResultCallback implements ActivityResultCallback {
    /**
     * 0 is the source-language result, 1 and 2 are speech results handled with flag true and
     * false, and any other value is the destination-language result.
     */
    public final int kind;
    public final ConversationActivity activity;

    public ConversationResultCallback(ConversationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Stays null when the result has no data or no such extra, which leads to the fallback
        // codes below.
        String languageCode = null;
        ConversationActivity conversationActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) result;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(conversationActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        // The key is spelled lnguage_code and must match the key the launched
                        // activity puts into its result.
                        languageCode = data.getStringExtra("lnguage_code");
                    }
                    if (languageCode == null) {
                        // A missing code falls back to en for the source; the destination branch
                        // falls back to es.
                        languageCode = "en";
                    }
                    conversationActivity.sourceLanguageCode = languageCode;
                    String sourceCode = conversationActivity.sourceLanguageCode;
                    Intrinsics.checkNotNullParameter(sourceCode, "value");
                    conversationActivity.getViewModel().repository.tinyDB.saveString("lastSelectedConverSourceLanPos_new", sourceCode);
                    // The label shows the display name looked up from the code, not the code
                    // itself.
                    conversationActivity.getBinding().sourceLanguageText.setText(conversationActivity.getViewModel().getLanguageName(conversationActivity.sourceLanguageCode));
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(conversationActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // Counter is shared with kind 2: results on source, destination, source give
                    // counts 1, 2, 3, so only the second goes through the interstitial.
                    int count = conversationActivity.speechResultCount + 1;
                    conversationActivity.speechResultCount = count;
                    if (count % 2 == 0) {
                        // The lambda carries the result and code 0 so it can be processed after
                        // the ad; the destination branch uses code 1.
                        CustomInterstitialClass.INSTANCE.show_interstitial(conversationActivity, conversationActivity.getViewModel().repository.getAdIds().getInter_conversation_mic(), new ConversationResultLambda(conversationActivity, activityResult, 0));
                        return;
                    } else {
                        // Odd counts process the recognized speech immediately.
                        conversationActivity.handleSpeechResult(activityResult.getData(), true);
                        return;
                    }
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(conversationActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    int count2 = conversationActivity.speechResultCount + 1;
                    conversationActivity.speechResultCount = count2;
                    if (count2 % 2 == 0) {
                        CustomInterstitialClass.INSTANCE.show_interstitial(conversationActivity, conversationActivity.getViewModel().repository.getAdIds().getInter_conversation_mic(), new ConversationResultLambda(conversationActivity, activityResult, 1));
                        return;
                    } else {
                        conversationActivity.handleSpeechResult(activityResult.getData(), false);
                        return;
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(conversationActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data2 = activityResult.getData();
                    if (data2 != null) {
                        languageCode = data2.getStringExtra("lnguage_code");
                    }
                    if (languageCode == null) {
                        languageCode = "es";
                    }
                    conversationActivity.destLanguageCode = languageCode;
                    String destCode = conversationActivity.destLanguageCode;
                    Intrinsics.checkNotNullParameter(destCode, "value");
                    conversationActivity.getViewModel().repository.tinyDB.saveString("lastSelectedConverDestLanPos_new", destCode);
                    conversationActivity.getBinding().destLanguageText.setText(conversationActivity.getViewModel().getLanguageName(conversationActivity.destLanguageCode));
                    return;
                }
                return;
        }
    }
}
