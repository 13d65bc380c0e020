/*
 * Tests the settings screen against the keyboard that reads its switches. Toggles flipped in the
 * screen must be stored, so that a newly built KeyboardHost and a new settings screen both see
 * them. Turning prediction off must also clear auto-completion. The key preview switch must decide
 * whether a held key shows its popup. Focus with no keyboard enabled must lead to the set-up
 * screen. PreferenceStore holds the values these screens and the keyboard share.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities

import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.PopupWindow
import com.solmetia.inside.aafontskeyboard.keyboarddata.KeyboardHost
import com.solmetia.inside.aafontskeyboard.keyboarddata.KeyboardSettings
import emoji.PreferenceStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @After fun tearDown() { stopKoin() }

    @Test fun predictionOffAndVibrateOnReachTheKeyboard() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Prediction starts checked, so one click turns it off. Vibrate is also clicked once and
        // expected on afterwards, which means it starts off.
        assertTrue(settings.getBinding().predictionSwitch.isChecked)
        settings.getBinding().predictionLayout.performClick()
        settings.getBinding().vibrateLayout.performClick()

        // the keyboard's next start reads them (loadPreferences)
        KeyboardSettings.prefPrediction = true
        // The static fields are first set to the opposite of the expected values, so the
        // assertions can pass only if the new KeyboardHost reloads them.
        KeyboardSettings.prefVibrate = false
        KeyboardHost()
        assertFalse(KeyboardSettings.prefPrediction)
        assertTrue(KeyboardSettings.prefVibrate)

        // A fresh screen must read the stored values back into its switches.
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertFalse(again.getBinding().predictionSwitch.isChecked)
        assertTrue(again.getBinding().vibrateSwitch.isChecked)
    }

    @Test fun predictionOffTakesAutoCompletionWithItAndShowsNoError() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Auto-completion is turned on first, so turning prediction off has something to clear.
        settings.getBinding().autoCompletionLayout.performClick()
        assertTrue(settings.getBinding().autoCompleteSwitch.isChecked)
        settings.getBinding().predictionLayout.performClick()
        assertFalse(settings.getBinding().autoCompleteSwitch.isChecked)
        assertFalse(PreferenceStore.getInstance(settings).getBoolean("prefAutoComplete"))
        // No toast at all may appear during these clicks.
        assertEquals(0, ShadowToast.shownToastCount())
    }

    /** Holds [letter] on the keyboard view as a finger does and lets go; whether its preview was showing. */
    private fun hold(keyboard: KeyboardHost, letter: Char): Boolean {
        val view = keyboard.service.keyboardView!!
        // The input window is attached only when it is not attached yet. This lets hold run
        // several times on one host, as the preview test does for 'k' and then 'o'.
        if (!view.isAttachedToWindow) {
            // the system shows the keyboard's window
            keyboard.activity.windowManager.addView(keyboard.service.window.window!!.decorView, WindowManager.LayoutParams())
            shadowOf(getMainLooper()).idle()
        }
        // A key is matched when its first code equals the character's code; 'k' matches codes[0]
        // == 107. first throws if no key has that code.
        val key = view.keyboard.keys.first { it.codes[0] == letter.code }
        // The touch lands on the key's centre, its x plus half its width, so it falls inside the
        // key whatever its size.
        val x = key.x + key.width / 2f
        val y = key.y + key.height / 2f
        val time = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(getMainLooper()).idle()
        // The preview is read from the view's private field mPreviewPopup between the down and up
        // events, while the key is held.
        val showing = ReflectionHelpers.getField<PopupWindow>(view, "mPreviewPopup").isShowing
        // The up event comes 100 ms after the down, like a short tap.
        view.onTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(getMainLooper()).idle()
        keyboard.reportSelection()
        return showing
    }

    @Test fun keyPreviewShowsTheHeldKeyOnlyWhenOn() {
        val off = KeyboardHost()
        assertFalse(hold(off, 'k'))
        assertEquals("k", off.text)

        // The first host was built before this click and shows no preview. The second is built
        // after it and must show one for each held key.
        Robolectric.buildActivity(SettingActivity::class.java).setup().get().getBinding().keyPreviewLayout.performClick()
        val on = KeyboardHost()
        assertTrue(hold(on, 'k'))
        assertTrue(hold(on, 'o'))
        assertEquals("ko", on.text)
    }

    @Test fun focusWithTheKeyboardNotEnabledOpensSetKeyboard() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SettingActivity::class.java).setup().windowFocusChanged(true)
        // The start is polled on the application's shadow for up to five seconds, to allow for a
        // start that follows delayed or background work.
        var next = shadowOf(app).nextStartedActivity
        val deadline = System.currentTimeMillis() + 5000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle()
            next = shadowOf(app).nextStartedActivity
        }
        assertEquals(SetKeyboardActivity::class.java.name, next!!.component!!.className)
    }
}
