package app.keyboard.ui

import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import com.solmetia.inside.aafontskeyboard.keyboarddata.AAFontsKeyboardService

/**
 * The voice input's listener: the recogniser's own (mode 0) and the recognition view's (mode 1). The first result is
 * typed in the chosen style and the voice popup closes.
 */
class SpeechRecognitionCallback(val service: AAFontsKeyboardService, val mode: Int) : RecognitionListener {
    override fun onReadyForSpeech(params: Bundle?) {
        service.isRecognizing = true
    }

    override fun onResults(results: Bundle?) {
        val text = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
        if (!text.isNullOrEmpty()) {
            service.commitString(mode, text)
        }
        finish()
    }

    override fun onError(error: Int) {
        finish()
    }

    private fun finish() {
        service.isRecognizing = false
        service.speechPopup?.close()
        SpeechPopup.dismissed = true
    }

    override fun onBeginningOfSpeech() {}
    override fun onRmsChanged(rmsdB: Float) {}
    override fun onBufferReceived(buffer: ByteArray?) {}
    override fun onEndOfSpeech() {}
    override fun onPartialResults(partialResults: Bundle?) {}
    override fun onEvent(eventType: Int, params: Bundle?) {}
}
