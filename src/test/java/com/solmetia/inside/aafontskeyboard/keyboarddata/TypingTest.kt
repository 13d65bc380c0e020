package com.solmetia.inside.aafontskeyboard.keyboarddata

import android.os.Looper.getMainLooper
import android.view.KeyEvent
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TypingTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun shiftLettersSpaceDigitDeleteAndSymbols() {
        val keyboard = KeyboardHost()

        keyboard.tap(-1, 'h'.code, 'i'.code, ' '.code, '2'.code)
        assertEquals("Hi 2", keyboard.text)

        keyboard.tap(-5)
        assertEquals("Hi ", keyboard.text)

        keyboard.tap(-11)
        assertEquals("1", keyboard.service.keyboardView!!.keyboard.keys[0].label)
    }

    @Test
    fun altSpaceOnAHardwareKeyboardTypesAndroid() {
        val keyboard = KeyboardHost()
        val altSpace = KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE, 0, KeyEvent.META_ALT_ON)
        assertTrue(keyboard.service.onKeyDown(KeyEvent.KEYCODE_SPACE, altSpace))
        shadowOf(getMainLooper()).idle()
        assertEquals("android", keyboard.text)
    }
}
