package app.keyboard.ui;

import android.view.View;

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
                com.bumptech.glide.d_2.h.commitText(".", 1);
                break;
            case 1:
                com.bumptech.glide.d_2.h.commitText(",", 1);
                break;
            default:
                com.bumptech.glide.d_2.h.commitText(" ", 1);
                break;
        }
    }
}
