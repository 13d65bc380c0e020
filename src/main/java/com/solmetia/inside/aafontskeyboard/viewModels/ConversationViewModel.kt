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
    private val dataRepositry: DataRepository,
) : ViewModel() {
    fun addMessageInConversation(chatMessage: ConversationTable) {
        if (dataRepositry.chatMessagesList.value == null) {
            val arrayList = ArrayList<ConversationTable>()
            arrayList.add(chatMessage)
            dataRepositry.chatMessagesList.value = arrayList
        } else {
            dataRepositry.chatMessagesList.value!!.add(chatMessage)
            notifyObserver(dataRepositry.chatMessagesList)
        }
    }

    fun notifyListObserver() {
        notifyObserver(dataRepositry.chatMessagesList)
    }

    // Re-sets the current value so that observers get notified of in-place changes
    private fun <T> notifyObserver(liveData: MutableLiveData<T>) {
        liveData.value = liveData.value
    }

    fun getChatMessagesList(): MutableLiveData<ArrayList<ConversationTable>> {
        return dataRepositry.chatMessagesList
    }

    var lasSelectedConvSourceLanguageCode: String
        get() = dataRepositry.lasSelectedConvSourceLanguageCode
        set(value) {
            dataRepositry.lasSelectedConvSourceLanguageCode = value
        }

    var lasSelectedConvDestLanguageCode: String
        get() = dataRepositry.lasSelectedConvDestLanguageCode
        set(value) {
            dataRepositry.lasSelectedConvDestLanguageCode = value
        }

    fun btnTestInterstitial(): MutableLiveData<Boolean> {
        return dataRepositry.btnTestInterstitial
    }



    fun insertBookmark(toString: String) {
        dataRepositry.insertBookmark(toString)
    }
    fun getAllBookmarks(onResult: (List<BookmarkTable>) -> Unit) {
        dataRepositry.getAllBookmarks(onResult)
    }
    fun deleteBookmark(id: Int, onResult: () -> Unit) {
        dataRepositry.deleteBookmark(id, onResult)
    }

    fun setLangAndSpeakOut(lang: String, text: String) {
        dataRepositry.stopTTS()
        dataRepositry.setLangAndSpeakOut(lang, text)
    }

    fun getCountryByLanguageCode(code: String): Country? {
        return dataRepositry.getCountryByLanguageCode(code)
    }

    fun getLanguageName(code: String): String? {
        return dataRepositry.getLanguageName(code)
    }

    fun getLanguageFlag(code: String): Int {
        return dataRepositry.getLanguageFlag(code)
    }



    fun translateData(postObj: ApiRequestParams, isConversationData: Boolean, callBack: TranslationResultCallBack) {
        dataRepositry.translateText(postObj, isConversationData, callBack)
    }
    fun speektotextshut(){
        dataRepositry.stopTTS()
    }

    fun updateFavTranslation(translationTable: TranslationTable) {
        dataRepositry.updateFavTranslation(translationTable)
    }
}
