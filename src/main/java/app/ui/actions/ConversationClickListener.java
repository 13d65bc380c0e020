package app.ui.actions;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.internal.e_2;
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass;
import com.solmetia.inside.aafontskeyboard.ui.activities.ConversationActivity;

import translation.async.DataRepository;
import viewmodel.ConversationViewModel;

import java.util.ArrayList;

public final class ConversationClickListener implements View.OnClickListener {
    public final int action;
    public final ConversationActivity activity;

    public ConversationClickListener(ConversationActivity conversationActivity, int action) {
        this.action = action;
        this.activity = conversationActivity;
    }

    @Override
    public void onClick(View view) {
        int i = this.action;
        ConversationActivity conversationActivity = this.activity;
        switch (i) {
            case 0:
                e_2.j(conversationActivity, "this$0");
                conversationActivity.backPressedCallback.a();
                return;
            case 1:
                e_2.j(conversationActivity, "this$0");
                conversationActivity.getViewModel().stopSpeech();
                ArrayList arrayList = (ArrayList) conversationActivity.getViewModel().repository.conversationLiveData.getValue();
                if (arrayList != null) {
                    arrayList.clear();
                }
                MutableLiveData liveData = conversationActivity.getViewModel().repository.conversationLiveData;
                liveData.setValue(liveData.getValue());
                return;
            case 2:
                e_2.j(conversationActivity, "this$0");
                conversationActivity.getViewModel().stopSpeech();
                CustomInterstitialClass.INSTANCE.show_interstitial(conversationActivity, conversationActivity.getViewModel().repository.getAdIds().getInter_conversation_language_screen(), new ConversationViewLambda(conversationActivity, 3));
                return;
            case 3:
                e_2.j(conversationActivity, "this$0");
                conversationActivity.getViewModel().stopSpeech();
                CustomInterstitialClass.INSTANCE.show_interstitial(conversationActivity, conversationActivity.getViewModel().repository.getAdIds().getInter_conversation_language_screen(), new ConversationViewLambda(conversationActivity, 4));
                return;
            case 4:
                e_2.j(conversationActivity, "this$0");
                conversationActivity.backPressedCallback.a();
                return;
            case 5:
                e_2.j(conversationActivity, "this$0");
                conversationActivity.getViewModel().stopSpeech();
                String sourceLanguageCode = conversationActivity.sourceLanguageCode;
                conversationActivity.startSpeechRecognition(conversationActivity.sourceSpeechCode, sourceLanguageCode);
                return;
            case 6:
                e_2.j(conversationActivity, "this$0");
                conversationActivity.getViewModel().stopSpeech();
                String destLanguageCode = conversationActivity.destLanguageCode;
                conversationActivity.startSpeechRecognition(conversationActivity.destSpeechCode, destLanguageCode);
                return;
            default:
                e_2.j(conversationActivity, "this$0");
                String oldSourceCode = conversationActivity.sourceLanguageCode;
                String oldSourceName = conversationActivity.getBinding().sourceLanguageText.getText().toString();
                conversationActivity.sourceLanguageCode = conversationActivity.destLanguageCode;
                conversationActivity.destLanguageCode = oldSourceCode;
                conversationActivity.getBinding().sourceLanguageText.setText(conversationActivity.getBinding().destLanguageText.getText());
                conversationActivity.getBinding().destLanguageText.setText(oldSourceName);
                ConversationViewModel viewModel = conversationActivity.getViewModel();
                String destCode = conversationActivity.destLanguageCode;
                e_2.j(destCode, "value");
                DataRepository repository = viewModel.repository;
                repository.tinyDB.saveString("lastSelectedConverDestLanPos_new", destCode);
                ConversationViewModel viewModel2 = conversationActivity.getViewModel();
                String sourceCode = conversationActivity.sourceLanguageCode;
                e_2.j(sourceCode, "value");
                DataRepository repository2 = viewModel2.repository;
                repository2.tinyDB.saveString("lastSelectedConverSourceLanPos_new", sourceCode);
                return;
        }
    }
}
