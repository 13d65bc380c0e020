/*
 * Drives ConversationActivity as a two-way spoken translator against a local TranslateServer,
 * whose address goes in translate.base.url; the app's keyboard is enabled and chosen first. speak
 * clicks one side's mic and checks that the recogniser request names that side's language. It
 * answers with the heard phrase, waits until the adapter holds the expected number of bubbles,
 * then returns the newest bubble's binding. Speech output is read from Robolectric's last
 * TextToSpeech instance.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import app.databinding.ItemConversationBinding
import app.ui.holder.ReceivedHolder
import app.ui.holder.SentHolder
import com.googleapis.translate.TranslateServer
import emoji.PreferenceStore
import com.solmetia.inside.aafontskeyboard.enableKeyboard
import com.solmetia.inside.aafontskeyboard.idleUntil
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class ConversationTest {
    private lateinit var activity: ConversationActivity

    @Before
    fun setUp() {
        // The property is set before the activity is built, so it is in place when the screen
        // starts.
        System.setProperty("translate.base.url", TranslateServer.start())
        enableKeyboard(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(ConversationActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        stopKoin()
        // Clearing the property keeps this test's server address out of later tests.
        System.clearProperty("translate.base.url")
    }

    /** The speaker's mic asks the recogniser for [code] speech; it hears [heard]; the bubble it becomes is returned. */
    private fun speak(mic: android.view.View, code: String, heard: String, bubbles: Int): ItemConversationBinding {
        mic.performClick()
        // The mic starts recognition for a result, so the request is taken from the activity's
        // started-for-result record.
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.action)
        assertEquals(code, asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // receiveResult hands the reply back to the activity the way a finished recogniser
        // activity would.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(heard)))
        // Translation completes off the main thread, so idleUntil polls and fails after ten
        // seconds.
        idleUntil { activity.adapter.itemCount == bubbles }
        val list = activity.binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1000, 10_000)
        // The newest row may be either holder type, and both expose an ItemConversationBinding
        // with subtitle and title.
        return when (val holder = list.findViewHolderForAdapterPosition(bubbles - 1)) {
            is SentHolder -> holder.binding
            else -> (holder as ReceivedHolder).binding
        }
    }

    @Test
    fun eachTurnIsTranslatedShownAndSpokenInTheOtherLanguage() {
        assertEquals("English", activity.binding.sourceLanguageText.text.toString())
        assertEquals("Spanish", activity.binding.destLanguageText.text.toString())
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The test calls onInit with SUCCESS itself, so the activity treats the speech engine as
        // ready.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)

        val mine = speak(activity.binding.sourceSpeechButton, "en", "good morning", 1)
        // The subtitle shows the heard phrase and the title shows its translation.
        assertEquals(listOf("good morning", "buenos días"), listOf(mine.subtitle.text.toString(), mine.title.text.toString()))
        assertEquals("buenos días", tts.lastSpokenText)
        // Speech uses the other side's language: Spanish after an English turn, English after a
        // Spanish one.
        assertEquals(Locale("es"), tts.currentLanguage)

        val theirs = speak(activity.binding.destSpeechButton, "es", "hola amigo", 2)
        assertEquals(listOf("hola amigo", "hello friend"), listOf(theirs.subtitle.text.toString(), theirs.title.text.toString()))
        assertEquals("hello friend", tts.lastSpokenText)
        assertEquals(Locale("en"), tts.currentLanguage)
    }

    @Test
    fun swapExchangesAndStoresTheLanguages() {
        activity.binding.swapButton.performClick()
        assertEquals("Spanish", activity.binding.sourceLanguageText.text.toString())
        assertEquals("English", activity.binding.destLanguageText.text.toString())
        val prefs = PreferenceStore.getInstance(activity)
        // The swap is saved as language codes, "es" for the source and "en" for the destination.
        assertEquals("es", prefs.getString("lastSelectedConverSourceLanPos_new"))
        assertEquals("en", prefs.getString("lastSelectedConverDestLanPos_new"))
    }
}
