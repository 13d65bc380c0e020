/*
 * Checks three things about picking a font style in the keyboard's style strip. The pick stores
 * the style's index as SelectedFont, typed text comes out in that style, and the drawn key labels
 * change. Expected strings come from the same fontStyles entry's transform, so the test holds
 * whatever characters that style maps to.
 */
package com.solmetia.inside.aafontskeyboard.keyboarddata

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View.MeasureSpec
import emoji.PreferenceStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StylesTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun pickedStyleTypesAndDrawsInThatStyle() {
        val keyboard = KeyboardHost()
        val strip = keyboard.service.stylePicker!!
        // Laying the strip out at 1080x120 creates the item holders, so position 1 can be clicked.
        strip.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(120, MeasureSpec.EXACTLY))
        strip.layout(0, 0, 1080, 120)
        val style = keyboard.service.fontStyles[1]

        strip.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(1, PreferenceStore.getInstance(keyboard.service).getInt("SelectedFont"))

        // -1 is shift, so "h" becomes "H". The expected text keeps the space plain, between the
        // two styled parts.
        keyboard.tap(-1, 'h'.code, 'i'.code, ' '.code, '2'.code)
        assertEquals(style.transform(null, "Hi") + " " + style.transform(null, "2"), keyboard.text)
        assertNotEquals("Hi 2", keyboard.text)

        val labels = ArrayList<String>()
        // A Canvas subclass records each string passed to drawText, which yields the key labels
        // without drawing any pixels.
        keyboard.service.keyboardView!!.draw(object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                labels.add(text)
            }
        })
        assertTrue(labels.toString(), labels.contains(style.transform(null, "q")))
    }
}
