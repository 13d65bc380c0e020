package app.keyboard.ui

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager

/**
 * Manages the window layout of the [EmojiPopup] and the [SpeechPopup].
 */
class PopupLayoutListener(val popup: KeyboardPopup) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * This runs on every global layout pass.
     */
    override fun onGlobalLayout() {
        val visibleFrame = Rect()
        popup.keyboardView.getWindowVisibleDisplayFrame(visibleFrame)
        val metrics = DisplayMetrics()
        (popup.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)

        // The keyboard takes whatever height the visible frame leaves of the display. For example,
        // 2000 px minus a 1200 px frame gives 800, or 740 after a 60 px status bar.
        var keyboardHeight = metrics.heightPixels - (visibleFrame.bottom - visibleFrame.top)

        // Subtract the height of the status bar.
        val resourceId = popup.context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            keyboardHeight -= popup.context.resources.getDimensionPixelSize(resourceId)
        }
        if (keyboardHeight > 100) { // If the keyboard is visible.
            popup.width = ViewGroup.LayoutParams.MATCH_PARENT
            popup.height = keyboardHeight

            // If this is the first time this listener is called then show the popup.
            if (popup.building) {
                popup.showAtLocation(popup.keyboardView, Gravity.BOTTOM, 0, 0)
                // Later layout passes then only resize the popup instead of showing it again.
                popup.building = false
            }
        }
    }

}
