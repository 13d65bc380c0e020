/*
 * Backs a test screen with the same repository calls that ConversationViewModel makes for the test
 * interstitial flag, bookmarks, speech and language lookups. Each call is forwarded with its
 * arguments and callbacks unchanged, and no state is kept here.
 */
package com.solmetia.inside.aafontskeyboard.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solmetia.inside.aafontskeyboard.data.DataRepository
import com.solmetia.inside.aafontskeyboard.model.Country
import com.solmetia.inside.aafontskeyboard.roompu.entitypu.BookmarkTable

class TestActivityViewModel(
    private val dataRepository: DataRepository,
) : ViewModel() {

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
     * Calls stopTTS first and only then setLangAndSpeakOut with the given language code and text.
     * Swapping the two would run the stop after the speak request.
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
}
