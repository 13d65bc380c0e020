package app.ui.actions;

import android.widget.Toast;

import com.google.android.material.internal.e_2;
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.ConversationTable;
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable;
import com.solmetia.inside.aafontskeyboard.model.TranslationResultCallBack;
import com.solmetia.inside.aafontskeyboard.ui.activities.ConversationActivity;

import viewmodel.ConversationViewModel;

import java.util.UUID;

import kotlin.text.StringsKt;

public final class ConversationTranslationCallback implements TranslationResultCallBack {
    public final ConversationActivity activity;
    public final boolean isMe;

    public ConversationTranslationCallback(ConversationActivity conversationActivity, boolean isMe) {
        this.activity = conversationActivity;
        this.isMe = isMe;
    }

    @Override
    public void onFailure(String str) {
        ConversationActivity conversationActivity = this.activity;
        boolean sameLanguages = false;
        if (str != null && StringsKt.startsWith(str, "Bad language pair:", false)) {
            sameLanguages = true;
        }
        if (sameLanguages) {
            str = "Source and target languages should not be same";
        } else {
            str = "" + str;
        }
        Toast.makeText(conversationActivity, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNotSuccessful(String str) {
        ConversationActivity conversationActivity = this.activity;
        boolean sameLanguages = false;
        if (str != null && StringsKt.startsWith(str, "Bad language pair:", false)) {
            sameLanguages = true;
        }
        if (sameLanguages) {
            str = "Source and target languages should not be same";
        } else {
            str = "" + str;
        }
        Toast.makeText(conversationActivity, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(TranslationTable translationTable) {
        String str;
        boolean me = this.isMe;
        ConversationActivity conversationActivity = this.activity;
        try {
            String uuid = UUID.randomUUID().toString();
            e_2.i(uuid, "toString(...)");
            String str2 = me ? conversationActivity.sourceLanguageCode : conversationActivity.destLanguageCode;
            String str3 = me ? conversationActivity.destLanguageCode : conversationActivity.sourceLanguageCode;
            TranslationTable translationTable2 = conversationActivity.currentConversation;
            String inputStr = translationTable2 != null ? translationTable2.inputStr : null;
            if (translationTable == null) {
                str = null;
            } else {
                str = translationTable.outputStr;
            }
            ConversationTable conversationTable = new ConversationTable(str2, str3, inputStr, str, uuid);
            conversationTable.setFlagId(conversationTable.flagId);
            conversationTable.setMe(me);
            conversationTable.setChatId(uuid);
            conversationTable.setLanToSpeak(me ? conversationActivity.destLanguageCode : conversationActivity.sourceLanguageCode);
            conversationActivity.addConversation(conversationTable);
            String str5 = conversationTable.outputStr;
            if (str5 != null) {
                ConversationViewModel viewModel = conversationActivity.getViewModel();
                String lanToSpeak = conversationTable.lanToSpeak;
                e_2.i(lanToSpeak, "lanToSpeak");
                viewModel.speakText(lanToSpeak, str5);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
