/*
 * Drives the keyboard through KeyboardHost to type three letters. It then lays out the prediction
 * bar at a fixed size so that its suggestion views exist, checks the first four words and clicks
 * one. Koin is stopped after the test, so each test starts without the previous test's Koin
 * container.
 */
package app.keyboard.ui

import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import com.solmetia.inside.aafontskeyboard.keyboarddata.KeyboardHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuggestionsTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun typedWordShowsWordsFromTheListAndAPickCommitsOne() {
        val keyboard = KeyboardHost()
        keyboard.tap('h'.code, 'e'.code, 'l'.code)

        val bar = keyboard.service.predictionView!!
        assertEquals(View.VISIBLE, bar.visibility)
        // A RecyclerView makes no child views until it has been measured and laid out. A width of
        // 4000 px leaves room for at least the four words checked below.
        bar.measure(MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(120, MeasureSpec.EXACTLY))
        bar.layout(0, 0, 4000, 120)
        val words = (0 until bar.childCount).map { (bar.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("held", "hell", "hello", "help"), words.take(4))

        // Position 2 holds "hello" in the list checked above, and picking it commits the word
        // followed by a space.
        bar.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals("hello ", keyboard.text)
    }
}
