/*
 * Shared, injected holder for the app's DAOs, preference store, country list and remote config;
 * screens read these and the LiveData fields directly. Constructing it registers the instance with
 * three ad classes and starts a remote config fetch when a network is up. Translation requests
 * hand off to TranslateCoroutine on the main dispatcher. Favorite changes are written through
 * separate Anko doAsync background tasks.
 */
package translation.async

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomNativeClass
import com.solmetia.inside.aafontskeyboard.AdmobClasses.RewardedAdsManager
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.BookmarkDao
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.ConversationDao
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.FavoriteDao
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.TranslationDao
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.ConversationTable
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.FavoriteTable
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable
import com.solmetia.inside.aafontskeyboard.model.AdIds
import com.solmetia.inside.aafontskeyboard.model.ApiRequestParams
import com.solmetia.inside.aafontskeyboard.model.Countrylist
import com.solmetia.inside.aafontskeyboard.model.GammingNameList
import com.solmetia.inside.aafontskeyboard.model.TranslationResultCallBack
import com.solmetia.inside.aafontskeyboard.utlits.SpeechHelper
import emoji.PreferenceStore
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.doAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class DataRepository @Inject constructor(
    private val context: Context,
    val countryList: Countrylist,
    gamingNameList: GammingNameList,
    val firebaseRemoteConfig: FirebaseRemoteConfig,
    @JvmField val tinyDB: PreferenceStore, val bookmarkDao: BookmarkDao, val translationDao:
    TranslationDao, val favoriteDao: FavoriteDao, val conversationDao: ConversationDao,
    val speechHelper: SpeechHelper
) {



    /**
     * Starts as a default AdIds and can be replaced later, since it is a var.
     */
    var adIds: AdIds = AdIds()
    /**
     * Guards against overlapping fetches: it is set just before a fetch starts and cleared when
     * that fetch completes.
     */
    var isFetchingConfig = false

    // The preference store under the second name the start screen reads it by
    @JvmField val preferences = tinyDB

    /**
     * Kotlin runs initializers in declaration order, so this block runs before the LiveData fields
     * declared below it are assigned.
     */
    init {
        CustomInterstitialClass.setDataRepository(this)
        CustomNativeClass.setDataRepository(this)
        RewardedAdsManager.setDataRepository(this)
        fetchRemoteConfigIfOnline()
    }

    /**
     * Each holder starts with no value until something sets it; appOpenAdLiveData alone is typed
     * to hold null as well.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    @JvmField val conversationLiveData = MutableLiveData<ArrayList<ConversationTable>>()
    val adLiveData = MutableLiveData<Boolean>()
    val appOpenAdLiveData = MutableLiveData<AppOpenAd?>()
    //others
    val populateBannerAd = MutableLiveData<Boolean>()
    val queueBannerAd = MutableLiveData<Boolean>()
    val scoreBannerAd = MutableLiveData<Boolean>()
    val favBannerAd = MutableLiveData<Boolean>()
    val conversionAd = MutableLiveData<Boolean>()
    val textToImageAd = MutableLiveData<Boolean>()
    val textStyleBannerAd = MutableLiveData<Boolean>()
    val myWorkInterstitial = MutableLiveData<Boolean>()

    //native
    val translationNativeAd = MutableLiveData<Boolean>()
    val settingNativeAd = MutableLiveData<Boolean>()
    val conversationNativeAd = MutableLiveData<Boolean>()

    /**
     * Returns whatever the preference store holds under the "canRequestAds" key.
     */
    fun canRequestAds(): Boolean {
        val ccpaStatus = tinyDB.getBoolean("canRequestAds")
        return ccpaStatus

    }


    /**
     * Only Wi-Fi, cellular and Ethernet transports count as online. With no active network, or no
     * capabilities for it, the check is false and no fetch starts.
     */
    fun fetchRemoteConfigIfOnline() {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val capabilities = if (network != null) cm.getNetworkCapabilities(network) else null

        val isOnline = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true

        if (isOnline && !isFetchingConfig) {
            isFetchingConfig = true
            // The complete listener fires on both success and failure, so the flag is reset either
            // way and a later call can fetch again.
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
                isFetchingConfig = false
            }
        }
    }


    /**
     * Does a linear, exact, case-sensitive match on code. If nothing matches, it falls back to the
     * name of the "en" entry, or to the code itself when there is no such entry. For example, "xx"
     * yields the English name, or "xx" if "en" is absent.
     */
    fun getCountryName(code: String): String {
        val countryList = this.countryList.countryList
        for (i in countryList.indices) {
            if (code == countryList[i].code)
                return countryList[i].name
        }
        return countryList.firstOrNull { it.code == "en" }?.name ?: code
    }

    /**
     * Returns immediately. The result reaches the callback later, from TranslateCoroutine, either
     * as onResponse or onNotSuccessful.
     */
    fun translate(
        params: ApiRequestParams,
        saveToHistory: Boolean,
        callback: TranslationResultCallBack
    ) {
        // GlobalScope ties the work to no screen lifecycle, so it keeps running after the caller
        // goes away.
        GlobalScope.launch(Dispatchers.Main) {
            TranslateCoroutine(callback, params, saveToHistory, this@DataRepository).invoke(this)
        }

    }

    /**
     * A null table is ignored. Otherwise, a task first calls updateFavorite on the translation DAO
     * with the table's flag and id. The favorite copy is then inserted when isFavorite is true and
     * deleted when it is false.
     */
    fun saveFavorite(translationTable: TranslationTable?) {
        if (translationTable != null) {
            doAsync(task = TranslationDbTask(0, this@DataRepository, translationTable))

            val favorite = FavoriteTable()
            // The copy keeps the translation's id, so both tables refer to the same translation.
            favorite.id = translationTable.id
            favorite.inputLanguage = translationTable.inputLanguage
            favorite.outputLanguage = translationTable.outputLanguage
            favorite.inputStr = translationTable.inputStr
            favorite.outputStr = translationTable.outputStr
            favorite.setFavorite(translationTable.isFavorite)
            favorite.setSourceLanCode(translationTable.sourceLanCode)
            favorite.setDestLanCode(translationTable.destLanCode)
            favorite.isChek = translationTable.isChek
            doAsync(
                task = if (translationTable.isFavorite)
                    FavoriteDbTask(0, this@DataRepository, favorite)
                else
                    FavoriteDbTask(1, this@DataRepository, favorite)
            )
        }
    }

}
