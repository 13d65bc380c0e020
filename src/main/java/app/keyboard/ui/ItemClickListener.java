/*
 * One click handler shared by several lists, where mode decides how target and data are cast and
 * used. Mode 0 commits a suggestion through a keyboard service. Modes 1 and 2 pass a conversation
 * row's language and text to a speaker or translator callback. Mode 3 hands a theme to a selector,
 * and any other mode hands it to a preview selector. Callers must pair each mode with matching
 * target and data types, or the casts throw ClassCastException.
 */
package app.keyboard.ui;

import android.util.Log;
import android.view.View;

import app.adapter.ConversationSpeaker;
import app.adapter.ConversationTranslator;
import app.adapter.ThemePreviewSelector;
import app.adapter.ThemeSelector;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.solmetia.inside.aafontskeyboard.data.roompu.entity.ConversationTable;
import com.solmetia.inside.aafontskeyboard.keyboarddata.AAFontsKeyboardService;
import com.solmetia.inside.aafontskeyboard.model.ThemeModel;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object data;

    public ItemClickListener(int mode, Object target, Object data) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }


    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                /**
                 *  handles candidate select action
                 */
                AAFontsKeyboardService service = (AAFontsKeyboardService) target;
                SuggestionViewHolder holder = (SuggestionViewHolder) data;
                Intrinsics.checkNotNullParameter(service, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Log.d("logd__", ": click" + holder.getAdapterPosition());
                // The position is read at click time, so it follows the holder's current row after
                // list changes. It is RecyclerView.NO_POSITION (-1) when the holder is detached.
                int position = holder.getAdapterPosition();
                if (service.pendingSuffix.length() > 0) {
                    System.out.println("index " + position);
                } else if (service.pendingSuffix.length() == 0) {
                    System.out.println("index " + position);

                }
                // The suffix marker is set before committing, so commitCandidate sees ADD_SPACE
                // for this selection.
                service.pendingSuffix = "ADD_SPACE";
                service.commitCandidate(position);
                break;
            case 1:
                /**
                 *  passes a message's language and text to the speaker callback
                 */
                ConversationSpeaker speaker = (ConversationSpeaker) target;
                ConversationTable messageToSpeak = (ConversationTable) this.data;
                Intrinsics.checkNotNullParameter(speaker, "this$0");
                Intrinsics.checkNotNullParameter(messageToSpeak, "$data");
                // Concatenating with an empty string turns a null outputStr into the text "null"
                // instead of passing null.
                try {
                    speaker.callback.invoke(messageToSpeak.lanToSpeak, "" + messageToSpeak.outputStr);
                } catch (Exception e) {
                    // Any failure from the callback is printed and logged, then swallowed, so the
                    // click does not propagate it.
                    e.printStackTrace();
                    Log.d("Test___________", "bindData: " + Unit.INSTANCE);

                }
                break;
            case 2:
                /**
                 *  passes a message's language and text to the translator callback
                 */
                ConversationTranslator translator = (ConversationTranslator) target;
                ConversationTable messageToTranslate = (ConversationTable) this.data;
                Intrinsics.checkNotNullParameter(translator, "this$0");
                Intrinsics.checkNotNullParameter(messageToTranslate, "$data");
                String lanToSpeak = messageToTranslate.lanToSpeak;
                // Appending a null outputStr also yields "null". Unlike mode 1, exceptions from
                // the callback propagate here.
                StringBuilder text = new StringBuilder();
                text.append(messageToTranslate.outputStr);
                text.append("");
                translator.callback.invoke(lanToSpeak, text.toString());
                break;
            case 3:
                /**
                 *  passes the selected theme to the callback
                 */
                ThemeSelector selector = (ThemeSelector) target;
                ThemeModel model = (ThemeModel) this.data;
                Intrinsics.checkNotNullParameter(selector, "this$0");
                // The model is passed through unchanged and is not null-checked.
                selector.callback.invoke(model);
                break;
            default:
                /**
                 *  passes the selected theme to the preview callback
                 */
                ThemePreviewSelector previewSelector = (ThemePreviewSelector) target;
                ThemeModel themeModel = (ThemeModel) this.data;
                Intrinsics.checkNotNullParameter(previewSelector, "this$0");
                // Any mode outside 0 to 3 lands here and is treated as a preview selection.
                previewSelector.callback.invoke(themeModel);
                break;
        }
    }
}
