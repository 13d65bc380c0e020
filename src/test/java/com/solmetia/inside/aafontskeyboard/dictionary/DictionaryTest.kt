/*
 * Runs dictionary searches end to end against a local DictionaryServer, whose address is put in
 * the dictionary.base.url system property before each test. search builds the activity, types the
 * word and clicks search. It then polls for up to ten seconds, sleeping and idling the main looper
 * in turn, until the given condition holds. The tests afterwards read the filled detail views or
 * the latest toast.
 */
package com.solmetia.inside.aafontskeyboard.dictionary

import android.os.Looper.getMainLooper
import android.view.View
import dev.dictionaryapi.DictionaryServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DictionaryTest {
    @Before
    fun setUp() {
        System.setProperty("dictionary.base.url", DictionaryServer.start())
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun search(word: String, done: (DictionaryActivity) -> Boolean): DictionaryActivity {
        val activity = Robolectric.buildActivity(DictionaryActivity::class.java).setup().get()
        activity.binding.etInputDictionary.setText(word)
        activity.binding.ivSearchInputDictionary.performClick()
        val end = System.currentTimeMillis() + 10_000
        // The reply comes from another thread, so the loop both sleeps and idles. If time runs out
        // it returns anyway, and the asserts then fail instead of the test hanging.
        while (!done(activity) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(getMainLooper()).idle()
        }
        return activity
    }

    @Test
    fun searchingAWordShowsItsDefinitionAndSynonyms() {
        val activity = search("happy") { it.binding.detailLayoutDictionary.visibility == View.VISIBLE }
        assertEquals("adjective", activity.binding.tvWordType.text.toString())
        assertEquals("Feeling or showing pleasure or contentment.", activity.binding.tvWebFirst.text.toString())
        val synonyms = activity.binding.listSynonyms
        // A spec of 0 is UNSPECIFIED, so the list sizes itself; the layout that follows binds the
        // first holder.
        synonyms.measure(0, 0)
        synonyms.layout(0, 0, 1000, 100)
        val first = synonyms.findViewHolderForAdapterPosition(0) as SynonymsAdapter.Holder
        assertEquals("cheerful", first.text.text.toString())
    }

    @Test
    fun anUnknownWordShowsTheServicesNotFoundMessage() {
        // The wait ends on any toast, and the text is then matched against the not-found message
        // expected for an unknown word.
        search("qwzxv") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Sorry pal, we couldn't find definitions for the word you were looking for.",
            ShadowToast.getTextOfLatestToast())
    }
}
