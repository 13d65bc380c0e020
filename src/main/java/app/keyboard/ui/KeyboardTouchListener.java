package app.keyboard.ui;

import android.view.MotionEvent;
import android.view.View;

import com.solmetia.inside.aafontskeyboard.keyboarddata.AAFontsKeyboardService;

/** Touch listener the service puts on its keyboard view: it leaves every touch to the keyboard view. */
public final class KeyboardTouchListener implements View.OnTouchListener {
    public final AAFontsKeyboardService service;
    public final int mode;

    public KeyboardTouchListener(AAFontsKeyboardService service, int mode) {
        this.service = service;
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false leaves every touch unconsumed, so the keyboard view's own handling still
        // runs. mode and service change nothing here.
        return false;
    }
}
