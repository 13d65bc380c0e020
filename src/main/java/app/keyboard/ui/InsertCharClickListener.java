/*
 * Types a single character into the connected editor when its key is clicked. Mode 0 gives a dot,
 * mode 1 a comma, and any other mode a space.
 */
package app.keyboard.ui;

import android.view.View;
import com.solmetia.inside.aafontskeyboard.keyboarddata.KeyboardSettings;

/** A popup's dot (0), comma (1) and space (2) keys: they type their character into the editor. */
public final class InsertCharClickListener implements View.OnClickListener {

    public final int mode;

    public InsertCharClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // With a newCursorPosition of 1 the cursor lands after the character.
                KeyboardSettings.inputConnection.commitText(".", 1);
                break;
            case 1:
                KeyboardSettings.inputConnection.commitText(",", 1);
                break;
            // Mode 2 lands here, and so does every value other than 0 and 1.
            default:
                KeyboardSettings.inputConnection.commitText(" ", 1);
                break;
        }
    }
}
