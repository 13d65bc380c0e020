package com.solmetia.inside.aafontskeyboard.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solmetia.inside.aafontskeyboard.data.DataRepository
import com.solmetia.inside.aafontskeyboard.model.Country
import com.solmetia.inside.aafontskeyboard.roompu.entitypu.BookmarkTable

class TestActivityViewModel(
    private val dataRepositry: DataRepository,
) : ViewModel() {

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
}
