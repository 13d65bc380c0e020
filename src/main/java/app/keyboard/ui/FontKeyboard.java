package app.keyboard.ui;

import android.content.Context;
import android.inputmethodservice.Keyboard;

/**
 * Keyboard inflated from an XML layout resource.
 */
public final class FontKeyboard extends Keyboard {

    /**
     * xmlLayoutResId must name a keyboard XML resource that Keyboard can parse.
     */
    public FontKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

}
