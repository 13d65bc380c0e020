package com.solmetia.inside.aafontskeyboard.utlits

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/** Reads text aloud through TextToSpeech, in the language of a speech code such as "es-ES". */
class SpeechHelper(context: Context) : TextToSpeech.OnInitListener {
    private var ready = false
    private val tts = TextToSpeech(context.applicationContext, this)

    override fun onInit(status: Int) {
        ready = status == TextToSpeech.SUCCESS
    }

    fun setLangAndSpeakOut(lang: String, text: String) {
        if (!ready) return
        tts.language = Locale.forLanguageTag(lang)
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "speakOut")
    }

    fun stopTTS() {
        tts.stop()
    }
}
