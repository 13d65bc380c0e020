/*
 * Receives the outcome of one translation request on the conversation screen. Both failure paths
 * show a short toast, replacing a message that starts with Bad language pair: by a plain
 * same-language warning. On success it builds a ConversationTable entry from the activity's
 * current language codes and input text plus the translated output, adds it to the conversation,
 * and speaks the output in the target language. The isMe flag sets the direction: true records
 * source to destination, false reverses both codes and the spoken language.
 */
package app.ui.actions;

import android.widget.Toast;

import com.solmetia.inside.aafontskeyboard.data.roompu.entity.ConversationTable;
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable;
import com.solmetia.inside.aafontskeyboard.model.TranslationResultCallBack;
import com.solmetia.inside.aafontskeyboard.ui.activities.ConversationActivity;

import viewmodel.ConversationViewModel;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConversationTranslationCallback implements TranslationResultCallBack {
    public final ConversationActivity activity;
    /**
     * Flips which code is recorded as source, destination and language to speak for the new entry.
     */
    public final boolean isMe;

    public ConversationTranslationCallback(ConversationActivity conversationActivity, boolean isMe) {
        this.activity = conversationActivity;
        this.isMe = isMe;
    }

    @Override
    public void onFailure(String message) {
        ConversationActivity conversationActivity = this.activity;
        boolean sameLanguages = false;
        // Case-sensitive prefix match; a null message skips it.
        if (message != null && StringsKt.startsWith(message, "Bad language pair:", false)) {
            sameLanguages = true;
        }
        if (sameLanguages) {
            message = "Source and target languages should not be same";
        } else {
            // Concatenation turns a null message into the text null instead of failing.
            message = "" + message;
        }
        Toast.makeText(conversationActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNotSuccessful(String message) {
        ConversationActivity conversationActivity = this.activity;
        boolean sameLanguages = false;
        if (message != null && StringsKt.startsWith(message, "Bad language pair:", false)) {
            sameLanguages = true;
        }
        if (sameLanguages) {
            message = "Source and target languages should not be same";
        } else {
            message = "" + message;
        }
        Toast.makeText(conversationActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(TranslationTable translationTable) {
        String translated;
        boolean me = this.isMe;
        ConversationActivity conversationActivity = this.activity;
        try {
            // One random id serves both as the constructor id and as the chat id of the entry.
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            String sourceCode = me ? conversationActivity.sourceLanguageCode : conversationActivity.destLanguageCode;
            String destCode = me ? conversationActivity.destLanguageCode : conversationActivity.sourceLanguageCode;
            TranslationTable current = conversationActivity.currentConversation;
            // Input text comes from the activity's currentConversation, not from the response; if
            // that is null the entry has no input text.
            String inputStr = current != null ? current.inputStr : null;
            if (translationTable == null) {
                translated = null;
            } else {
                translated = translationTable.outputStr;
            }
            ConversationTable conversationTable = new ConversationTable(sourceCode, destCode, inputStr, translated, uuid);
            conversationTable.setFlagId(conversationTable.flagId);
            conversationTable.setMe(me);
            conversationTable.setChatId(uuid);
            // Speak language equals the destination recorded above: with isMe false, source en and
            // destination es, the entry is es to en and is spoken in en.
            conversationTable.setLanToSpeak(me ? conversationActivity.destLanguageCode : conversationActivity.sourceLanguageCode);
            conversationActivity.addConversation(conversationTable);
            String output = conversationTable.outputStr;
            // No speech when the response or its output is null; the entry is still added.
            if (output != null) {
                ConversationViewModel viewModel = conversationActivity.getViewModel();
                String lanToSpeak = conversationTable.lanToSpeak;
                Intrinsics.checkNotNullExpressionValue(lanToSpeak, "lanToSpeak");
                viewModel.speakText(lanToSpeak, output);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
