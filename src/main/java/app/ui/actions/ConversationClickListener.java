/*
 * One click listener class serves several buttons of the conversation screen, and the action code
 * fixed at construction decides what a click does. Actions route to the activity's back-pressed
 * callback, clear the conversation list, show an interstitial with a ConversationViewLambda as
 * follow-up, start speech recognition for one side, or swap the source and destination languages.
 * Most actions first stop any speech output in progress, and the swap also saves both codes
 * through the repository's tinyDB.
 */
package app.ui.actions;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass;
import com.solmetia.inside.aafontskeyboard.ui.activities.ConversationActivity;


import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 4 go back, 1 clears the list, 2 and 3 show an ad with
     * different follow-ups, 5 and 6 listen in the source or destination language, and any other
     * value swaps languages.
     */
    public final int action;
    public final ConversationActivity activity;

    public ConversationClickListener(ConversationActivity conversationActivity, int action) {
        this.action = action;
        this.activity = conversationActivity;
    }

    @Override
    public void onClick(View view) {
        ConversationActivity conversationActivity = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(conversationActivity, "this$0");
                // Goes through the activity's back-pressed callback rather than finishing
                // directly, so the click shares whatever handling that callback does.
                conversationActivity.backPressedCallback.handleOnBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(conversationActivity, "this$0");
                conversationActivity.getViewModel().stopSpeech();
                ArrayList conversations = conversationActivity.getViewModel().repository.conversationLiveData.getValue();
                if (conversations != null) {
                    // Clears the list in place; LiveData does not notice in-place changes, which
                    // is why the value is set again below.
                    conversations.clear();
                }
                MutableLiveData liveData = conversationActivity.getViewModel().repository.conversationLiveData;
                // Setting the same list object again makes LiveData notify its observers so the
                // view shows the emptied list; a null value is set back to null.
                liveData.setValue(liveData.getValue());
                return;
            case 2:
                Intrinsics.checkNotNullParameter(conversationActivity, "this$0");
                conversationActivity.getViewModel().stopSpeech();
                // The lambda with code 3 is passed to show_interstitial as the follow-up; action 3
                // passes code 4 instead, so the two buttons lead to different next steps.
                CustomInterstitialClass.INSTANCE.show_interstitial(conversationActivity, conversationActivity.getViewModel().repository.getAdIds().getInter_conversation_language_screen(), new ConversationViewLambda(conversationActivity, 3));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(conversationActivity, "this$0");
                conversationActivity.getViewModel().stopSpeech();
                CustomInterstitialClass.INSTANCE.show_interstitial(conversationActivity, conversationActivity.getViewModel().repository.getAdIds().getInter_conversation_language_screen(), new ConversationViewLambda(conversationActivity, 4));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(conversationActivity, "this$0");
                conversationActivity.backPressedCallback.handleOnBackPressed();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(conversationActivity, "this$0");
                conversationActivity.getViewModel().stopSpeech();
                String sourceLanguageCode = conversationActivity.sourceLanguageCode;
                // Recognition uses the source speech code with the source language code; action 6
                // uses the destination pair.
                conversationActivity.startSpeechRecognition(conversationActivity.sourceSpeechCode, sourceLanguageCode);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(conversationActivity, "this$0");
                conversationActivity.getViewModel().stopSpeech();
                String destLanguageCode = conversationActivity.destLanguageCode;
                conversationActivity.startSpeechRecognition(conversationActivity.destSpeechCode, destLanguageCode);
                return;
            default:
                Intrinsics.checkNotNullParameter(conversationActivity, "this$0");
                // Swap example: source en labelled English and destination es labelled Spanish
                // become source es labelled Spanish and destination en labelled English; the old
                // source code and label text are kept first because both fields are overwritten.
                String oldSourceCode = conversationActivity.sourceLanguageCode;
                String oldSourceName = conversationActivity.getBinding().sourceLanguageText.getText().toString();
                conversationActivity.sourceLanguageCode = conversationActivity.destLanguageCode;
                conversationActivity.destLanguageCode = oldSourceCode;
                conversationActivity.getBinding().sourceLanguageText.setText(conversationActivity.getBinding().destLanguageText.getText());
                conversationActivity.getBinding().destLanguageText.setText(oldSourceName);
                String destCode = conversationActivity.destLanguageCode;
                Intrinsics.checkNotNullParameter(destCode, "value");
                // Both codes are saved after the swap, so the stored destination and source keys
                // match what the screen now shows.
                conversationActivity.getViewModel().repository.tinyDB.saveString("lastSelectedConverDestLanPos_new", destCode);
                String sourceCode = conversationActivity.sourceLanguageCode;
                Intrinsics.checkNotNullParameter(sourceCode, "value");
                conversationActivity.getViewModel().repository.tinyDB.saveString("lastSelectedConverSourceLanPos_new", sourceCode);
                return;
        }
    }
}
