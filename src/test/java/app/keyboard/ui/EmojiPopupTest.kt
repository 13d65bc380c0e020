/*
 * Runs keyboard UI checks under Robolectric. The first test taps key 4 on a KeyboardHost to open
 * the emoji popup, types the first emoji, deletes it with backspace, then closes the popup with
 * the eng button. The second test checks that PopupLayoutListener sizes a popup from the screen
 * height, the keyboard's top and the status bar.
 */
package app.keyboard.ui

import android.graphics.Rect
import android.os.Looper.getMainLooper
import android.util.DisplayMetrics
import android.view.WindowManager
import org.robolectric.RuntimeEnvironment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.solmetia.inside.aafontskeyboard.R
import com.solmetia.inside.aafontskeyboard.keyboarddata.KeyboardHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmojiPopupTest {
    @After
    fun tearDown() {
        // Clears the global Koin context after each test, so the next test begins without one.
        stopKoin()
    }

    @Test
    fun emojiKeyOpensThePopupThatTypesAndDeletesEmoji() {
        val keyboard = KeyboardHost()
        keyboard.tap(4)
        val popup = keyboard.service.emojiPopup!!
        assertTrue(popup.isShowing)

        val content = popup.contentView
        // Measuring and laying out the content makes the ViewPager and its RecyclerView create
        // their item views; without this, findViewHolderForAdapterPosition returns null.
        content.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
        content.layout(0, 0, 1080, 800)
        val grid = content.findViewById<ViewPager>(R.id.emojiesPicker)!!.getChildAt(0) as RecyclerView
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("😀", keyboard.text)

        val backspace = content.findViewById<View>(R.id.back_space)!!
        val now = SystemClock.uptimeMillis()
        backspace.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        backspace.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // Runs the work the touch posted to the main looper, so the deletion has happened before
        // the check.
        shadowOf(getMainLooper()).idle()
        assertEquals("", keyboard.text)

        content.findViewById<View>(R.id.eng)!!.performClick()
        assertFalse(popup.isShowing)
    }

    @Test
    fun aPopupCoversTheKeyboardBelowTheStatusBar() {
        val app = RuntimeEnvironment.getApplication()
        val keyboardTop = 100
        val view = object : View(app) {
            // The visible frame's bottom, 100, is the keyboard's top that the listener reads.
            override fun getWindowVisibleDisplayFrame(frame: Rect) = frame.set(0, 0, 320, keyboardTop)
        }
        val popup = object : KeyboardPopup(app) {
            override val keyboardView = view
            override val context = app
            override var building = false
        }
        PopupLayoutListener(popup).onGlobalLayout()
        val metrics = DisplayMetrics()
        app.getSystemService(WindowManager::class.java)!!.defaultDisplay.getMetrics(metrics)
        val statusBar = app.resources.getDimensionPixelSize(app.resources.getIdentifier("status_bar_height", "dimen", "android"))
        // For example, a 470-pixel-high screen with a 24-pixel status bar expects 470 - 100 - 24 =
        // 346.
        assertEquals(metrics.heightPixels - keyboardTop - statusBar, popup.height)
    }
}
