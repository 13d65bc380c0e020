package com.solmetia.inside.aafontskeyboard.ui.activities

import android.os.Looper.getMainLooper
import com.bumptech.glide.d_2
import com.solmetia.inside.aafontskeyboard.keyboarddata.KeyboardHost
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

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @After fun tearDown() { stopKoin() }

    @Test fun predictionOffAndVibrateOnReachTheKeyboard() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertTrue(settings.getBinding().predictionSwitch.isChecked)
        settings.getBinding().predictionLayout.performClick()
        settings.getBinding().vibrateLayout.performClick()

        // the keyboard's next start reads them (loadPreferences)
        d_2.b = true
        d_2.e = false
        KeyboardHost()
        assertFalse(d_2.b)
        assertTrue(d_2.e)

        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertFalse(again.getBinding().predictionSwitch.isChecked)
        assertTrue(again.getBinding().vibrateSwitch.isChecked)
    }

    @Test fun focusWithTheKeyboardNotEnabledOpensSetKeyboard() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SettingActivity::class.java).setup().windowFocusChanged(true)
        var next = shadowOf(app).nextStartedActivity
        val deadline = System.currentTimeMillis() + 5000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle()
            next = shadowOf(app).nextStartedActivity
        }
        assertEquals(SetKeyboardActivity::class.java.name, next!!.component!!.className)
    }
}
