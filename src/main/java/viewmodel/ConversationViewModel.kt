package viewmodel

import androidx.lifecycle.ViewModel
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.ConversationTable
import translation.async.DataRepository

/** The conversation screen's model: the chat list (the repository's conversationLiveData), language names, speech. */
class ConversationViewModel(@JvmField val repository: DataRepository) : ViewModel() {

    fun getLanguageName(code: String): String = repository.getCountryName(code)

    /** Appends a bubble to the chat list and tells its observers. */
    fun addConversation(conversation: ConversationTable) {
        // A null list starts a new one, so the first bubble still lands.
        val chat = repository.conversationLiveData.value ?: ArrayList()
        chat.add(conversation)
        // Setting value again, even to the same list, is what notifies observers. It must run on
        // the main thread.
        repository.conversationLiveData.value = chat
    }

    fun speakText(lang: String, text: String) {
        repository.speechHelper.setLangAndSpeakOut(lang, text)
    }

    fun stopSpeech() {
        repository.speechHelper.stopTTS()
    }
}
