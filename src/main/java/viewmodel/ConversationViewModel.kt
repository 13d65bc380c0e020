package viewmodel

import androidx.lifecycle.ViewModel
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.ConversationTable
import translation.async.DataRepository

/** The conversation screen's model: the chat list (the repository's errorLiveData), language names, speech. */
class ConversationViewModel(@JvmField val repository: DataRepository) : ViewModel() {
    @JvmField val dataRepository: DataRepository = repository

    fun getLanguageName(code: String): String = repository.getCountryName(code)

    /** Appends a bubble to the chat list and tells its observers. */
    fun saveConversation(conversation: ConversationTable) {
        val chat = repository.errorLiveData.value ?: ArrayList()
        chat.add(conversation)
        repository.errorLiveData.value = chat
    }

    fun speakText(lang: String, text: String) {
        repository.ttsManager.setLangAndSpeakOut(lang, text)
    }

    fun stopSpeech() {
        repository.ttsManager.stopTTS()
    }
}
