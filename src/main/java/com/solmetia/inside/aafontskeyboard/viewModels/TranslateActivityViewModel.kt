package com.solmetia.inside.aafontskeyboard.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solmetia.inside.aafontskeyboard.data.DataRepository
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable
import com.solmetia.inside.aafontskeyboard.model.ApiRequestParams
import com.solmetia.inside.aafontskeyboard.model.Country
import com.solmetia.inside.aafontskeyboard.model.TranslationResultCallBack
import com.solmetia.inside.aafontskeyboard.roompu.entitypu.BookmarkTable

class TranslateActivityViewModel(private var dataRepositry: DataRepository): ViewModel() {
    var lasSelectedSourceLanguageCode:String
    get()=dataRepositry.getLasSelectedSourceLanguageCode()
    set(value) { dataRepositry.setLasSelectedSourceLanguageCode(value) }

    var lasSelectedDestLanguageCode:String
        get()=dataRepositry.getLasSelectedDestLanguageCode()
        set(value) { dataRepositry.setLasSelectedDestLanguageCode(value) }


    fun btnTestInterstitial():MutableLiveData<Boolean>{
        return dataRepositry.getBtnTestInterstitial()
    }

    // Stops any ongoing text-to-speech playback
    fun speektotextshut(){
        dataRepositry.stopTTS()
    }
    fun updateFavTranslation(translationTable: TranslationTable) {
        dataRepositry.updateFavTranslation(translationTable = translationTable)
    }
    fun getLanguageFlag(code:String):Int{
        return dataRepositry.getLanguageFlag(code)
    }
    fun getLanguageName(code:String):String{
        return dataRepositry.getLanguageName(code)
    }
    fun getCountryByLanguageCode(code:String):Country{
        return dataRepositry.getCountryByLanguageCode(code)
    }

    fun translateData(postObj: ApiRequestParams,isConversationData: Boolean, callBack : TranslationResultCallBack) {
        return dataRepositry.translateText(postObj,isConversationData,callBack)
    }

    fun setLangAndSpeakOut(lang: String, text: String) {
        dataRepositry.stopTTS()
        dataRepositry.setLangAndSpeakOut(lang, text)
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
}
