/*
 * Click handler for an emoji popup whose action depends on mode. Mode 0 runs the keyboard
 * service's delete handling through the popup's listener. Any other mode dismisses the popup.
 */
package app.keyboard.ui;

import android.view.View;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import com.solmetia.inside.aafontskeyboard.keyboarddata.AAFontsKeyboardService;
import com.solmetia.inside.aafontskeyboard.keyboarddata.KeyboardSettings;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiPopupKeyListener implements View.OnClickListener {

    public final int mode;
    public final EmojiPopup owner;

    public EmojiPopupKeyListener(EmojiPopup owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FontSelectListener listener = owner.listener;
                // With no listener attached, a mode-0 click does nothing.
                if (listener != null) {
                    AAFontsKeyboardService service = listener.service;

                    try {
                        // Vibration and click sound play on every click, before the text is
                        // checked.
                        KeyboardSettings.vibrate(service);
                        KeyboardSettings.playClick(service);
                        InputConnection inputConnection = service.getCurrentInputConnection();
                        // Delete runs here only when the field's extracted text is not empty. An
                        // empty field gets no second feedback and no delete.
                        String text = inputConnection.getExtractedText(new ExtractedTextRequest(), 0).text.toString();
                        if (!Intrinsics.areEqual(text, "")) {
                            KeyboardSettings.vibrate(service);
                            KeyboardSettings.playClick(service);
                            service.handleDelete();
                        }
                    } catch (Exception ex) {
                        // If reading the input connection or its text throws, feedback still plays
                        // and the delete still runs.
                        KeyboardSettings.vibrate(service);
                        KeyboardSettings.playClick(service);
                        service.handleDelete();
                    }
                }
            }
            break;
            default: {
                EmojiPopup.dismissPopup(owner);

            }
        }

    }
}
