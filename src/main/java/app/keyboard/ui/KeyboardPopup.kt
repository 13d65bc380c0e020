package app.keyboard.ui

import android.content.Context
import android.view.View
import android.widget.PopupWindow

/** A popup laid over the keyboard (the emoji and the voice popups); PopupLayoutListener sizes it to the keyboard. */
abstract class KeyboardPopup(context: Context) : PopupWindow(context) {
    abstract val keyboardView: View
    abstract val context: Context
    abstract var building: Boolean
}
