/*
 * Walks the set-up screen. Its activate button must open the system input method settings. Once
 * the keyboard is enabled and the screen gets window focus again, it must start the home screen.
 * That start may come after delayed or background work, so the test polls with idleUntil until an
 * intent appears instead of checking once.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities

import android.content.Intent
import android.provider.Settings
import com.solmetia.inside.aafontskeyboard.enableKeyboard
import com.solmetia.inside.aafontskeyboard.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SetKeyboardTest {
    @After fun tearDown() { stopKoin() }

    @Test fun enablingAndChoosingTheKeyboardLeadsHome() {
        val activity = Robolectric.buildActivity(SetKeyboardActivity::class.java).setup().get()
        activity.binding.imgActivatebutton.performClick()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        enableKeyboard(activity)
        activity.onWindowFocusChanged(true)
        var next: Intent? = null
        // The lambda both keeps the intent and reports whether one came. nextStartedActivity
        // removes the intent from the queue, so it must be stored in next for the assertion.
        idleUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }
}
