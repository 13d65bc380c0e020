/*
 * Central data access for the keyboard app. Language preferences are read and written through
 * TinyDBST keys, and language names, codes and flags are looked up in the country list. Bookmark,
 * translation and favourite records go through DAOs on background threads via doAsync, and results
 * return to callers through callbacks run on the UI thread. Speech calls pass straight to
 * SpeechHelper, and ad and purchase state is shared as MutableLiveData flags that observers watch.
 */
package com.solmetia.inside.aafontskeyboard.data

import androidx.lifecycle.MutableLiveData
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.BookmarkDao
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.ConversationDao
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.FavoriteDao
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.TranslationDao
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.ConversationTable
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.FavoriteTable
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable
import com.solmetia.inside.aafontskeyboard.model.ApiRequestParams
import com.solmetia.inside.aafontskeyboard.model.Country
import com.solmetia.inside.aafontskeyboard.model.Countrylist
import com.solmetia.inside.aafontskeyboard.model.TranslationResultCallBack
import com.solmetia.inside.aafontskeyboard.roompu.entitypu.BookmarkTable
import com.solmetia.inside.aafontskeyboard.utlits.SpeechHelper
import com.solmetia.inside.aafontskeyboard.utlits.TinyDBST
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class DataRepository(private val countrylist: Countrylist,
                     private val tinyDB: TinyDBST,
                     internal val bookmarkDao: BookmarkDao,
                     private val translationTableDAO: TranslationDao,
                     private val favoriteTblDao: FavoriteDao,
                     private val chatDao: ConversationDao,
                     private val ttsManager: SpeechHelper) {


    /**
     * postValue can be called from any thread; observers get the value later on the main thread.
     */
    fun setAutoAdsRemoved(isRemoved: Boolean) {
        isAutoAdsRemoved.postValue(isRemoved)
    }

    fun setAgreedWithTerms() {
        tinyDB.putBoolean("agreed_with_terms", true)
    }

    fun isAgreedWithTerms(): Boolean = tinyDB.getBoolean("agreed_with_terms")

    /*............................last selected source/destination language codes of translation*/

    var lastSelectedSourceLanguageCode: String
        get() = tinyDB.getString("lastSelectedSourceLanCode", "en")
        set(code: String) = tinyDB.putString("lastSelectedSourceLanCode", code)

    /**
     * Returns "es" until a destination code has been stored.
     */
    var lastSelectedDestLanguageCode: String
        get() = tinyDB.getString("lastSelectedDestLanCode", "es")
        set(code: String) = tinyDB.putString("lastSelectedDestLanCode", code)

    /*............................last selected source/destination language codes of conversation*/
    var lastSelectedConvSourceLanguageCode: String
        get() = tinyDB.getString("lastSelectedConverSourceLanPos_new", "en")
        set(code: String) = tinyDB.putString("lastSelectedConverSourceLanPos_new", code)

    /**
     * Conversation codes use their own keys, so the conversation pair and the translation pair
     * change independently.
     */
    var lastSelectedConvDestLanguageCode: String
        get() = tinyDB.getString("lastSelectedConverDestLanPos_new", "es")
        set(code: String) = tinyDB.putString("lastSelectedConverDestLanPos_new", code)

    /*............................for getting the full list of languages*/
    val countriesList: ArrayList<Country>
        get() = countrylist.countryList

    //utility method for getting language name by language position

    fun getLanguageName(position: Int): String {
        // A position outside the list throws IndexOutOfBoundsException instead of returning a
        // default.
        return countrylist.countryList[position].name
    }

    /**
     * Linear scan that returns the first matching flag resource, or 0 when no country has the
     * code.
     */
    fun getLanguageFlag(code: String): Int {
        countrylist.countryList.forEachIndexed { index, country ->
            if (code == country.code) {
                return country.flagImage
            }
        }
        return 0
    }

    /**
     * Returns the matching country's name when the code is found.
     */
    fun getLanguageName(code: String): String {
        countrylist.countryList.forEachIndexed { index, country ->

            if (code == country.code) {

                return country.name
            }
        }
        // For an unknown code such as "xx", this returns the English entry's name, or "xx" itself
        // if the list has no "en" entry.
        return countrylist.countryList.firstOrNull { it.code == "en" }?.name ?: code
    }

    //utility method for getting language code by language position
    fun getLanguageCode(position: Int): String {
        return countrylist.countryList[position].code
    }

    fun insertBookmark(text: String) {
        // The text and this repository are handed to InsertBookmarkTask, which doAsync runs off
        // the main thread.
        doAsync(task = InsertBookmarkTask(text, this))
    }

    fun getAllFavoriteTranslation(onResult: (List<TranslationTable>?) -> Unit) {
        // The DAO query runs on a background thread. The result, possibly null, reaches onResult
        // only through the UI-thread callback.
        doAsync {
            val favRes = favoriteTblDao.getAllTranslations()
            uiThread(FavoriteTranslationsLoadedCallback(onResult, favRes))
        }
    }

    fun getAllTranslations(onResult: (List<TranslationTable>?) -> Unit) {
        doAsync {
            val favRes = translationTableDAO.getAllTranslations()
            uiThread(TranslationsLoadedCallback(onResult, favRes))
        }
    }

    fun getAllBookmarks(onResult: (List<BookmarkTable>?) -> Unit) {
        doAsync {
            val allBks = bookmarkDao.getAllBookmarks()
            uiThread(BookmarksLoadedCallback(onResult, allBks))
        }
    }

    /**
     * onResult takes no data and fires only after deleteSelected returns.
     */
    fun deleteBookmark(id: Int, onResult: () -> (Unit)) {
        doAsync {
            bookmarkDao.deleteSelected(id)
            uiThread(BookmarkDeletedCallback(onResult))
        }
    }


    fun getCountryByLanguageCode(code: String): Country? {
        // Unlike getLanguageName, this returns null when no country matches.
        return countrylist.countryList.firstOrNull { it.code == code }
    }



    // text to speech feature code

    fun setLangAndSpeakOut(lang: String, text: String) {
        ttsManager.setLangAndSpeakOut(lang, text)
    }

    fun shutDownTTS() {
        ttsManager.shutTTS()
    }

    fun stopTTS() {
        ttsManager.stopTTS()
    }

    fun isLanguageSupported(lang: String): Boolean {
        return ttsManager.isLanguageSupported(lang)
    }


    // Native || Interstial ads variables

    val drawerNative = MutableLiveData<Boolean>()
    /**
     * These flags have no value until something sets them, so observers get nothing before the
     * first post or set.
     */
    val btnSettingInterstitial = MutableLiveData<Boolean>()
    val btnAboutInterstitial = MutableLiveData<Boolean>()
    val btnTestInterstitial = MutableLiveData<Boolean>()
    val enableKeyboardNative = MutableLiveData<Boolean>()
    val setKeyboardNative = MutableLiveData<Boolean>()
    val themeslisteningative = MutableLiveData<Boolean>()
    val themesBackInterstitial = MutableLiveData<Boolean>()
    val exitAppInterstitial = MutableLiveData<Boolean>()
    val isSplashNative = MutableLiveData<Boolean>()
    val isSplashInterstitialOnClose = MutableLiveData<Boolean>()

    val isAutoAdsRemoved = MutableLiveData<Boolean>()

    //................for updateing favorite

    fun updateFavTranslation(translationTable: TranslationTable?) {

        // A null argument does nothing.
        translationTable?.let {

            // The favourite flag is written to the translation row in its own background task,
            // apart from the favourite-table write below.
            doAsync {
                translationTableDAO.updateFavorite(translationTable.favorite, translationTable.id)
            }


            // The copy keeps the translation's id, so the favourite row and its source translation
            // share one id.
            val favItem = FavoriteTable()
            translationTable?.let {
                favItem.id = translationTable.id
                favItem.inputLanguage = translationTable.inputLanguage
                favItem.outputLanguage = translationTable.outputLanguage
                favItem.inputStr = translationTable.inputStr
                favItem.outputStr = translationTable.outputStr
                favItem.favorite = translationTable.favorite
                favItem.sourceLanCode = translationTable.sourceLanCode
                favItem.destLanCode = translationTable.destLanCode
                favItem.isChek = translationTable.isChek
            }

            // true inserts the copy into the favourite table, and false deletes the entity with
            // the same fields from it.
            if (translationTable.favorite) {

                doAsync {
                    favoriteTblDao.insert(
                        favItem
                    )
                }
            } else {

                doAsync {
                    favoriteTblDao.delete(
                        favItem
                    )
                }

            }
        }

    }


    /**
     * Holds only the latest request; each translateText call overwrites it before the task starts.
     */
    var postReqObj: ApiRequestParams? = null

    fun translateText(
        postReqObj: ApiRequestParams,
        isConversationData: Boolean,
        callBack: TranslationResultCallBack
    ) {
        this.postReqObj = postReqObj

        // The task is launched on the Main dispatcher and gets this repository, so it can reach
        // the DAOs and the stored request.
        GlobalScope.launch(
            Dispatchers.Main,
            block = TranslateTextTask(callBack, postReqObj, isConversationData, this)
        )
    }

    fun insertTranslation(translationTable: TranslationTable?, onResult: (Long) -> Unit) {
        doAsync {
            // insertedId is the Long the DAO's insert returns, and it is handed to onResult on the
            // UI thread.
            val insertedId = translationTableDAO.insert(translationTable)
            uiThread(TranslationInsertedCallback(onResult, insertedId))
        }
    }

    fun deleteAllHistory(onResult: () -> Unit) {
        doAsync {
            // Every row of the translation history is cleared before onResult runs on the UI
            // thread.
            translationTableDAO.deleteAllHistory()
            uiThread {
                onResult.invoke()
            }
        }
    }

    fun deleteAllFavorite(onResult: () -> Unit) {
        doAsync {
            // Same pattern as deleteAllHistory above, but it clears the favourite table.
            favoriteTblDao.deleteAllHistory()
            uiThread {
                onResult.invoke()
            }
        }
    }

    /**
     * The conversation message list starts with no value, and being a var, the LiveData instance
     * itself can be swapped, which leaves earlier observers on the old one.
     */
    var chatMessagesList = MutableLiveData<ArrayList<ConversationTable>>()


}
