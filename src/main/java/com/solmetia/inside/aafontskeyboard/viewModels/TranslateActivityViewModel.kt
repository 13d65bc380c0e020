/*
 * Passes every call straight to the injected DataRepository and keeps no other state. The two
 * language-code properties read and write through the repository on each access, so their values
 * last as long as the repository keeps them. Speech output stops any current playback before it
 * starts new speech. Translation, bookmark listing and bookmark deletion report back through
 * callbacks that the caller supplies.
 */
package com.solmetia.inside.aafontskeyboard.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solmetia.inside.aafontskeyboard.data.DataRepository
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable
import com.solmetia.inside.aafontskeyboard.model.ApiRequestParams
import com.solmetia.inside.aafontskeyboard.model.Country
import com.solmetia.inside.aafontskeyboard.model.TranslationResultCallBack
import com.solmetia.inside.aafontskeyboard.roompu.entitypu.BookmarkTable

class TranslateActivityViewModel(private var dataRepository: DataRepository): ViewModel() {
    /**
     * Not cached: each get and set goes straight to the repository, so a read right after a write
     * returns whatever the repository stored.
     */
    var lastSelectedSourceLanguageCode:String
    get()=dataRepository.getLasSelectedSourceLanguageCode()
    set(value) { dataRepository.setLasSelectedSourceLanguageCode(value) }

    var lastSelectedDestLanguageCode:String
        get()=dataRepository.getLasSelectedDestLanguageCode()
        set(value) { dataRepository.setLasSelectedDestLanguageCode(value) }


    /**
     * Hands back the MutableLiveData the repository returns, and callers observe or set it
     * directly.
     */
    fun btnTestInterstitial():MutableLiveData<Boolean>{
        return dataRepository.getBtnTestInterstitial()
    }

    // Stops any ongoing text-to-speech playback
    fun speektotextshut(){
        dataRepository.stopTTS()
    }
    fun updateFavTranslation(translationTable: TranslationTable) {
        dataRepository.updateFavTranslation(translationTable = translationTable)
    }
    fun getLanguageFlag(code:String):Int{
        return dataRepository.getLanguageFlag(code)
    }
    fun getLanguageName(code:String):String{
        return dataRepository.getLanguageName(code)
    }
    fun getCountryByLanguageCode(code:String):Country{
        return dataRepository.getCountryByLanguageCode(code)
    }

    /**
     * The result arrives through callBack, not the return value, and isConversationData is passed
     * to the repository unchanged.
     */
    fun translateData(postObj: ApiRequestParams,isConversationData: Boolean, callBack : TranslationResultCallBack) {
        return dataRepository.translateText(postObj,isConversationData,callBack)
    }

    fun setLangAndSpeakOut(lang: String, text: String) {
        // Any current speech is stopped first, so this call ends earlier playback before the new
        // text goes to the repository.
        dataRepository.stopTTS()
        dataRepository.setLangAndSpeakOut(lang, text)
    }

    fun insertBookmark(text: String) {
        dataRepository.insertBookmark(text)
    }

    /**
     * onResult receives the bookmark list from the repository, and this method itself returns
     * nothing.
     */
    fun getAllBookmarks(onResult: (List<BookmarkTable>) -> Unit) {
        dataRepository.getAllBookmarks(onResult)
    }

    fun deleteBookmark(id: Int, onResult: () -> Unit) {
        dataRepository.deleteBookmark(id, onResult)
    }
}
