/*
 * Drives the language picker end to end as the conversation screen uses it. A tap on the source
 * language starts the picker for a result, and a search narrows its list. A row tap finishes the
 * picker with a language code, and that result fed back to the conversation screen must show the
 * language's name and store its code. Koin is stopped after the test so its global context does
 * not carry into the next test's application.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities

import android.os.Looper.getMainLooper
import androidx.appcompat.widget.SearchView
import app.ui.holder.CountryHolder
import com.solmetia.inside.aafontskeyboard.ViewIds
import com.solmetia.inside.aafontskeyboard.enableKeyboard
import emoji.PreferenceStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguagesTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theConversationPicksALanguageFoundBySearch() {
        enableKeyboard(RuntimeEnvironment.getApplication())
        val conversation = Robolectric.buildActivity(ConversationActivity::class.java).setup().get()
        conversation.binding.sourceLanguageText.performClick()
        // The intent the conversation screen started for a result is reused to build the picker,
        // so the later result is delivered against that same request.
        val request = shadowOf(conversation).nextStartedActivityForResult.intent

        val activity = Robolectric.buildActivity(LanguagesActivity::class.java, request).setup().get()
        // Idling lets work posted during setup finish before the toolbar menu and its search item
        // are read.
        shadowOf(getMainLooper()).idle()
        val search = activity.binding.toolbar.menu.findItem(ViewIds.action_search).actionView as SearchView
        search.setQuery("spa", false)
        val list = activity.binding.recyclerView
        // Robolectric does not lay out views by itself. Measuring the list and laying it out in a
        // tall frame binds its rows, so position 0 has a view holder to find.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 10_000)
        // The query "spa" must leave exactly one row.
        assertEquals(1, list.adapter!!.itemCount)
        val row = (list.findViewHolderForAdapterPosition(0) as CountryHolder).binding
        assertEquals("Spanish", row.name.text.toString())
        row.root.performClick()
        assertTrue(activity.isFinishing)
        assertEquals("es", shadowOf(activity).resultIntent.getStringExtra("lnguage_code"))

        shadowOf(conversation).receiveResult(request, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertEquals("Spanish", conversation.binding.sourceLanguageText.text.toString())
        assertEquals("es", PreferenceStore.getInstance(conversation).getString("lastSelectedConverSourceLanPos_new"))
    }
}
