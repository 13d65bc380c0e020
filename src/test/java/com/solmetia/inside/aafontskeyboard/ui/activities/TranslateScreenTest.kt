/*
 * Runs the translate screen against a local translation server whose address, returned by
 * TranslateServer.start, is set in the translate.base.url system property. An empty input must
 * show a toast. Typed text must be shown translated and saved to the history table. Text with &, #
 * and spaces must come back intact. The property is cleared in tearDown so it does not carry into
 * later tests.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities

import android.os.Looper.getMainLooper
import android.view.View
import com.googleapis.translate.TranslateServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TranslateScreenTest {
    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("translate.base.url")
    }

    /** Lets the screen's delayed and background work run until [done]. */
    private fun waitFor(done: () -> Boolean) {
        // Waits ten seconds at most. Each pass advances the main looper by 100 ms of clock time so
        // that delayed posts come due, then sleeps 10 ms of real time so background threads can
        // post their results.
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun translatesTypedTextIntoTheHistory() {
        System.setProperty("translate.base.url", TranslateServer.start())
        val activity = Robolectric.buildActivity(TranslateActivity::class.java).setup().get()
        val binding = activity.binding
        assertEquals(View.GONE, binding.crdADContainer.visibility)

        binding.translateButton.performClick()
        // The expected text, with two spaces after Enter, must match the screen's message exactly.
        assertEquals("Enter  text to translate", ShadowToast.getTextOfLatestToast())

        binding.inputText.setText("good morning")
        binding.translateButton.performClick()
        // The test treats a non-null translationTable as the sign that a translation has come
        // back.
        waitFor { activity.translationTable != null }
        assertEquals("buenos días", binding.translatedText.text.toString())
        assertEquals(listOf("good morning"),
            activity.viewModel.repository.translationDao.let { dao ->
                java.util.concurrent.Executors.newSingleThreadExecutor().submit<List<String>> {
                    dao.allTranslations.map { it.inputStr }
                }.get()
            })

        // text with URL characters in it reaches the service whole, and comes back with them
        binding.inputText.setText("good & night #1")
        binding.translateButton.performClick()
        // The wait ends when the shown text differs from the first translation, that is, when the
        // second result has arrived.
        waitFor { binding.translatedText.text.toString() != "buenos días" }
        assertEquals("buenos & noches #1", binding.translatedText.text.toString())
    }
}
