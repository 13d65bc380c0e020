/*
 * Types a name into GamingNameActivity and checks that the list shows one row for each style from
 * FontProviders.getFonts. Each row must hold that style's transform of the name. Clicking a row's
 * button must copy its text to the clipboard.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper.getMainLooper
import android.widget.TextView
import app.ui.holder.StyledTextHolder
import fonts.FontProviders
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GamingNameTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aTypedNameIsListedInEveryStyleAndARowCopiesIt() {
        val activity = Robolectric.buildActivity(GamingNameActivity::class.java).setup().get()
        activity.binding.searchField.setText("Ace")
        // Idling runs the work posted by the text change before the list is laid out.
        shadowOf(getMainLooper()).idle()
        val list = activity.binding.recyclerView
        list.measure(0, 0)
        // The tall layout height lets every row bind, so all holders can be fetched by position.
        list.layout(0, 0, 1000, 100_000)
        val styles = FontProviders.getFonts()
        assertEquals(styles.size, list.adapter!!.itemCount)
        val rows = styles.indices.map { (list.findViewHolderForAdapterPosition(it) as StyledTextHolder).binding }
        assertEquals(styles.map { it.transform(null, "Ace") }, rows.map { (it.text as TextView).text.toString() })

        // Row 1's button is clicked, so the clip must equal styles[1]'s transform of "Ace".
        rows[1].button.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(styles[1].transform(null, "Ace"), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
