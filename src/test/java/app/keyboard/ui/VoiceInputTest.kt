/*
 * Checks the keyboard's mic key in three cases: without the record-audio permission, when the
 * input view is rebuilt, and when a recogniser returns results. Robolectric shadows grant the
 * permission, register a recognition service, report whether a SpeechRecognizer was destroyed and
 * deliver recognition results, so no real speech engine runs. Each test builds its own
 * KeyboardHost and stops Koin afterwards.
 */
package app.keyboard.ui

import android.Manifest
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper.getMainLooper
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.view.View
import com.solmetia.inside.aafontskeyboard.R
import com.solmetia.inside.aafontskeyboard.keyboarddata.KeyboardHost
import com.solmetia.inside.aafontskeyboard.ui.activities.PermissonActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VoiceInputTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun micWithoutThePermissionOpensThePermissionScreen() {
        val keyboard = KeyboardHost()
        // No RECORD_AUDIO grant is made here, so the click is expected to start the permission
        // activity instead of listening.
        keyboard.service.rootView!!.findViewById<View>(R.id.mic)!!.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PermissonActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun rebuildingTheKeyboardReleasesItsRecogniser() {
        val keyboard = KeyboardHost()
        val first = keyboard.service.speechRecognizer!!
        // A second onCreateInputView followed by setInputView rebuilds the keyboard. The
        // recogniser made for the first view must then be destroyed, and a live replacement must
        // take its place.
        keyboard.service.setInputView(keyboard.service.onCreateInputView())
        assertTrue(shadowOf(first).isDestroyed)
        assertFalse(shadowOf(keyboard.service.speechRecognizer).isDestroyed)
    }

    @Test
    fun recognisedPhraseIsTyped() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // A resolvable RecognitionService entry lets the keyboard find a recogniser once the
        // permission is granted.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "recogniser"; name = "Recogniser" } })
        val keyboard = KeyboardHost()
        keyboard.service.rootView!!.findViewById<View>(R.id.mic)!!.performClick()
        assertTrue(keyboard.service.speechPopup!!.isShowing)

        // Results arrive in ranked order, and only the first, "good morning", is expected to be
        // typed.
        shadowOf(keyboard.service.speechRecognizer).triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("good morning", "good mourning"))
        })
        // Idling runs whatever the result callback posts to the main thread before the text and
        // the popup are checked.
        shadowOf(getMainLooper()).idle()
        assertEquals("good morning", keyboard.text)
        assertFalse(keyboard.service.speechPopup!!.isShowing)
    }
}
