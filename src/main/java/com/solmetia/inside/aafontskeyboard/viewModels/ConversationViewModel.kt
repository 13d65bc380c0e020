/*
 * Gives a conversation screen access to DataRepository for the chat message list held as LiveData,
 * the last chosen source and destination language codes, bookmarks, text-to-speech, language
 * lookups and translation requests. Messages are appended to the repository's list in place, and
 * then the LiveData value is set again so observers of getChatMessagesList see each addition. No
 * copy of the language codes is kept here; every read and write of those properties goes straight
 * to the repository.
 */
package com.solmetia.inside.aafontskeyboard.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solmetia.inside.aafontskeyboard.data.DataRepository
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.ConversationTable
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable
import com.solmetia.inside.aafontskeyboard.model.ApiRequestParams
import com.solmetia.inside.aafontskeyboard.model.Country
import com.solmetia.inside.aafontskeyboard.model.TranslationResultCallBack
import com.solmetia.inside.aafontskeyboard.roompu.entitypu.BookmarkTable

import java.util.ArrayList

class ConversationViewModel(
    private val dataRepository: DataRepository,
) : ViewModel() {
    /**
     * When the LiveData has no list yet, a new list holding just this message becomes the value.
     * Otherwise the message is appended to the existing list and the value is re-set, so with two
     * messages held the same list grows to three and observers are told. The setValue calls must
     * run on the main thread.
     */
    fun addMessageInConversation(chatMessage: ConversationTable) {
        if (dataRepository.chatMessagesList.value == null) {
            val messages = ArrayList<ConversationTable>()
            messages.add(chatMessage)
            dataRepository.chatMessagesList.value = messages
        } else {
            dataRepository.chatMessagesList.value!!.add(chatMessage)
            notifyObserver(dataRepository.chatMessagesList)
        }
    }

    /**
     * For callers that changed the list returned by getChatMessagesList themselves.
     */
    fun notifyListObserver() {
        notifyObserver(dataRepository.chatMessagesList)
    }

    // Re-sets the current value so that observers get notified of in-place changes
    private fun <T> notifyObserver(liveData: MutableLiveData<T>) {
        liveData.value = liveData.value
    }

    fun getChatMessagesList(): MutableLiveData<ArrayList<ConversationTable>> {
        return dataRepository.chatMessagesList
    }

    var lastSelectedConvSourceLanguageCode: String
        get() = dataRepository.lastSelectedConvSourceLanguageCode
        set(value) {
            dataRepository.lastSelectedConvSourceLanguageCode = value
        }

    var lastSelectedConvDestLanguageCode: String
        get() = dataRepository.lastSelectedConvDestLanguageCode
        set(value) {
            dataRepository.lastSelectedConvDestLanguageCode = value
        }

    fun btnTestInterstitial(): MutableLiveData<Boolean> {
        return dataRepository.btnTestInterstitial
    }



    fun insertBookmark(text: String) {
        dataRepository.insertBookmark(text)
    }
    fun getAllBookmarks(onResult: (List<BookmarkTable>) -> Unit) {
        dataRepository.getAllBookmarks(onResult)
    }
    fun deleteBookmark(id: Int, onResult: () -> Unit) {
        dataRepository.deleteBookmark(id, onResult)
    }

    /**
     * Calls stopTTS before setLangAndSpeakOut, in that order; speektotextshut makes only the
     * stopTTS call.
     */
    fun setLangAndSpeakOut(lang: String, text: String) {
        dataRepository.stopTTS()
        dataRepository.setLangAndSpeakOut(lang, text)
    }

    fun getCountryByLanguageCode(code: String): Country? {
        return dataRepository.getCountryByLanguageCode(code)
    }

    fun getLanguageName(code: String): String? {
        return dataRepository.getLanguageName(code)
    }

    fun getLanguageFlag(code: String): Int {
        return dataRepository.getLanguageFlag(code)
    }



    fun translateData(postObj: ApiRequestParams, isConversationData: Boolean, callBack: TranslationResultCallBack) {
        dataRepository.translateText(postObj, isConversationData, callBack)
    }
    fun speektotextshut(){
        dataRepository.stopTTS()
    }

    fun updateFavTranslation(translationTable: TranslationTable) {
        dataRepository.updateFavTranslation(translationTable)
    }
}
