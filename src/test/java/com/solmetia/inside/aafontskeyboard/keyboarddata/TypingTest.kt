/*
 * Types through KeyboardHost with the codes the keyboard view sends: -1 for shift, -5 for delete,
 * -11 for a layout whose first key is "1", and plain character codes. Further tests cover hardware
 * key events and email fields, with and without the prefAutoComplete preference. Another checks
 * auto-completion on a word the dictionary does not know.
 */
package com.solmetia.inside.aafontskeyboard.keyboarddata

import android.os.Looper.getMainLooper
import android.text.InputType
import android.view.KeyEvent
import emoji.PreferenceStore
import org.robolectric.RuntimeEnvironment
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

        // Shift applies to the next letter only, so the result is "Hi", not "HI".
        keyboard.tap(-1, 'h'.code, 'i'.code, ' '.code, '2'.code)
        assertEquals("Hi 2", keyboard.text)

        // -5 deletes one character, the "2", and leaves the space.
        keyboard.tap(-5)
        assertEquals("Hi ", keyboard.text)

        keyboard.tap(-11)
        // After -11 the first key of the shown layout is labelled "1".
        assertEquals("1", keyboard.service.keyboardView!!.keyboard.keys[0].label)
    }

    @Test
    fun aHardwareKeyboardTypesSpacesAndAltSpaceTypesAndroid() {
        val keyboard = KeyboardHost()
        val altSpace = KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE, 0, KeyEvent.META_ALT_ON)
        // The service consumes Alt+Space itself and types "android", so onKeyDown returns true.
        assertTrue(keyboard.service.onKeyDown(KeyEvent.KEYCODE_SPACE, altSpace))
        shadowOf(getMainLooper()).idle()
        assertEquals("android", keyboard.text)

        // a key the keyboard leaves alone goes on to the editor, as the system sends it
        val space = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE)
        if (!keyboard.service.onKeyDown(KeyEvent.KEYCODE_SPACE, space)) keyboard.editor.dispatchKeyEvent(space)
        shadowOf(getMainLooper()).idle()
        assertEquals("android ", keyboard.text)
    }

    @Test
    fun emailAddressesAreTypedWholeWithAndWithoutAutoCompletion() {
        val email = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        // In an email field the dot must not end the word, so "jo.d" stays whole.
        val plain = KeyboardHost(email)
        plain.tap('j'.code, 'o'.code, '.'.code, 'd'.code)
        assertEquals("jo.d", plain.text)

        PreferenceStore.getInstance(plain.activity).putBoolean("prefAutoComplete", true)
        // This second host is built after the preference is set, so its service runs with
        // auto-completion on, yet the address must still come out unchanged.
        val completing = KeyboardHost(email)
        completing.tap('j'.code, 'o'.code, '.'.code, 'd'.code)
        assertEquals("jo.d", completing.text)
    }

    @Test
    fun autoCompletionKeepsAWordTheDictionaryDoesNotKnow() {
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putBoolean("prefAutoComplete", true)
        val keyboard = KeyboardHost()
        // "qzx" has no dictionary match, so the period must leave it exactly as typed.
        keyboard.tap('q'.code, 'z'.code, 'x'.code, '.'.code)
        assertEquals("qzx.", keyboard.text)
    }
}
