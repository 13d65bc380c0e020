package com.solmetia.inside.aafontskeyboard.keyboarddata

import org.junit.After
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
}
