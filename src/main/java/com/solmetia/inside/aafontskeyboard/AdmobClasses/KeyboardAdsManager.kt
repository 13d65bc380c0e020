package com.solmetia.inside.aafontskeyboard.AdmobClasses

import emoji.PreferenceStore

import org.koin.core.context.GlobalContext

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import app.binding.NativeAdBinding

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.solmetia.inside.aafontskeyboard.keyboarddata.AAFontsKeyboardService

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * One shared instance, so the cached ad and the request flag carry over between input sessions.
 */
object KeyboardAdsManager  : KoinComponent {

    var isRequestSent = false
    var bannerAd: Any? = Any()

    /**
     * Resolves dependencies from the global Koin context.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
    fun initializeAdds(
        service: AAFontsKeyboardService,
        bannerFrame: RelativeLayout,
        bannerLayout: LinearLayout,
        context: Context,
        tvAdLabel: TextView

    ) {

        // Null or empty package names fall through and leave the banner frame as it is.
        val packageName = service.currentInputEditorInfo.packageName
        Log.d("Ads_", "packageName:  " + packageName)

        if (!packageName.isNullOrEmpty()) {

            // The keyboard's own app and the listed packages never get the banner; the frame is
            // hidden for them.
            if (packageName == context.packageName ||
                packageName == "com.google.android.googlequicksearchbox" ||
                packageName == "com.google.android.talk" ||
                packageName == "com.google.android.apps.nexuslauncher" ||
                packageName == "com.google.android.gm" ||
                packageName == "com.android.chrome" ||
                packageName == "com.google.android.youtube" ||
                packageName == "com.android.vending" ||
                packageName == "com.google.android.apps.maps" ||
                packageName == "com.sh.smart.caller" ||
                // Google Chrome Beta
                packageName == "com.chrome.beta" ||
                packageName == "com.chrome.dev" ||
                //YouTube Music
                packageName == "com.google.android.apps.youtube.music" ||
                //Google Maps Go
                packageName == "com.google.android.apps.navlite" ||
                packageName == "com.google.android.apps.subscriptions.red" ||
                //Messages
                packageName == "com.google.android.apps.messaging" ||
                packageName == "com.google.android.apps.docs" ||
                //Chromecast
                packageName == "com.google.android.apps.chromecast.app" ||
                //Google Duo
                packageName == "com.google.android.apps.tachyon" ||
                //Youtube Kids
                packageName == "com.google.android.apps.youtube.kids" ||
                //Google Translate
                packageName == "com.google.android.apps.translate" ||
                //YouTube Studio
                packageName == "com.google.android.apps.youtube.creator" ||
                //Google Photos
                packageName == "com.google.android.apps.photos" ||
                //Google Snapseed
                packageName == "com.niksoftware.snapseed" ||
                //Google Play Games
                packageName == "com.google.android.play.games" ||
                //Sound Amplifier
                packageName == "com.google.android.accessibility.soundamplifie" ||
                //Google Earth
                packageName == "com.google.earth" ||
                //Google Contacts
                packageName == "com.google.android.contacts" ||
                //Android Device Manager
                packageName == "com.google.android.apps.adm" ||
                //Authenticator
                packageName == "com.google.android.apps.authenticator2" ||
                //Google Meet
                packageName == "com.google.android.apps.meetings" ||
                //Google Calculator
                packageName == "com.google.android.calculator" ||
                packageName == "com.google.android.apps.searchlite" ||
                //Google Doc
                packageName == "com.google.android.apps.docs.editors.docs" ||
                //Google Sheets
                packageName == "com.google.android.apps.docs.editors.sheets" ||
                //Voice Access
                packageName == "com.google.android.apps.accessibility.voiceaccess" ||
                //Files Go
                packageName == "com.google.android.apps.nbu.files" ||
                //Photos Go
                packageName == "com.google.android.apps.photosgo" ||
                //Google Lens
                packageName == "com.google.ar.lens" ||
                //Classroom
                packageName == "com.google.android.apps.classroom" ||

                //Gboard
                packageName == "com.google.android.inputmethod.latin" ||
                //Google Chat
                packageName == "com.google.android.apps.dynamite" ||
                //Google Assistant
                packageName == "com.google.android.apps.googleassistant" ||
                //Photoscan
                packageName == "com.google.android.apps.photos.scanner" ||
                //Street View
                packageName == "com.google.android.street" ||
                // google fit
                packageName == "com.google.android.apps.fitness" ||
                // google map light
                packageName == "com.google.android.apps.mapslite" ||
                // google ad word
                packageName == "com.google.android.apps.adwords" ||
                // google news
                packageName == "com.google.android.apps.magazines" ||
                // google slide
                packageName == "com.google.android.apps.docs.editors.slides" ||
                packageName == "com.google.android.dialer" ||
                // google family link
                packageName == "com.google.android.apps.kids.familylink" ||
                packageName == "com.google.socratic" ||
                // youtube kid tv
                packageName == "com.google.android.youtube.tvkids" ||
                //google calendar
                packageName == "com.google.android.calendar" ||
                //keep
                packageName == "com.google.android.keep" ||
                //task
                packageName == "com.google.android.apps.tasks" ) {
                Log.d("Native_keybaard_Ads_", "Banner is Not Shown Because  package name is = " + packageName)
                bannerFrame.visibility = View.GONE
            } else {
                // A missing preference store counts as false for both flags, and both must be true
                // to show the banner.
                val b =
                    PreferenceStore.getInstance(context)?.getBoolean("canRequestAds") ?: false
                val n =
                    PreferenceStore.getInstance(context)
                        ?.getBoolean("native_keyboard_show") ?: false
                Log.d("Ads_","initializeAdds:      canRequestAds  "+b+ "     native_keyboard_show  "+n)

                if (n && b) {

                    Log.d("Native_keybaard_Ads_", "Banner is Ok")
                    showBanner(bannerLayout, context, tvAdLabel, bannerFrame)
                } else {
                    Log.d("Native_keybaard_Ads_", "Banner is Not Ok")
                    bannerFrame.visibility = View.GONE
                }

            }
        }


    }

    fun showBanner(
        bannerLayout: LinearLayout,
        context: Context,
        tvAdLabel: TextView,
        bannerFrame: RelativeLayout
    ) {
        val keyboardBannerPreviousTime =
            PreferenceStore.getInstance(context)!!.preferences.getLong("keyboardBannerPreviousTime", 0L)

        // check 10 minute is passed or not
        if (System.currentTimeMillis() > (keyboardBannerPreviousTime + 600000L)) {

            // Cleared before loading so the branch below does not start a second load inside the
            // same window.
            PreferenceStore.getInstance(context)!!.putBoolean("isBannerFirstAd", false)

            bannerFrame.visibility = View.VISIBLE
            loadBannerNative(context, bannerLayout, tvAdLabel, bannerFrame)
            Log.d("Native_keybaard_Ads_", "Banner is Load First Time or After 10 minutes")

        } else {

            // Starts as a plain Any, so this branch is skipped until a load has succeeded. The
            // cached ad is shown again without a new request.
            if (bannerAd is NativeAd) {

                Log.d("Native_keybaard_Ads_", "Banner is Already Loaded")
                if (bannerAd is NativeAd) {
                    bannerFrame.visibility = View.VISIBLE
                    bannerLayout.visibility = View.VISIBLE
                    tvAdLabel.visibility = View.GONE
                    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val nativeAdBinding = NativeAdBinding.inflate(inflater)
                    CustomNativeClass.populateBannerNativeKeyboard(bannerAd as NativeAd, nativeAdBinding)
                    bannerLayout.removeAllViews()
                    bannerLayout.addView(nativeAdBinding.root)
                } else {
                    bannerFrame.visibility = View.GONE
                }
            } else {
                Log.d("Native_keybaard_Ads_", "Ad is not loaded or first banner or Ad after Ad Click or Theme Change")

                // Defaults to true, so a cached ad can be missing inside the window and one load
                // is still allowed. The flag is cleared right after, so later calls hide the frame
                // until a load or a click sets state again.
                if (PreferenceStore.getInstance(context)!!.preferences.getBoolean("isBannerFirstAd", true)) {
                    bannerFrame.visibility = View.VISIBLE
                    loadBannerNative(context, bannerLayout, tvAdLabel, bannerFrame)
                    PreferenceStore.getInstance(context)!!.putBoolean("isBannerFirstAd", false)
                } else {
                    bannerFrame.visibility = View.GONE
                }
            }
        }
    }

    private fun loadBannerNative(
        context: Context,
        bannerLayout: LinearLayout,
        tvAdLabel: TextView,
        bannerFrame: RelativeLayout
    ) {

        // An empty id means no request is made.
        val adId = PreferenceStore.getInstance(context)?.preferences?.getString("native_keyboard_id", "") ?: ""
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // only Wi-Fi, cellular or ethernet connections count as online
        var isOnline = false
        connectivityManager.activeNetwork?.let {
            connectivityManager
                .getNetworkCapabilities(it)
                ?.let { currentNetworkCapabilities ->
                    if (currentNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        currentNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        currentNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    ) {
                        isOnline = true
                    }
                }
        }

        if (isOnline) {
            // Only one request chain at a time; onload and the final failed retry reset this flag.
            if (isRequestSent == false) {
                if (adId.isNotEmpty()) {
                    isRequestSent = true
                    // On success the previous native ad is destroyed before the new one replaces
                    // it, and the load time is saved, which restarts the 10-minute reuse window in
                    // showBanner.
                    loadNativeAdKeyboard(
                        context,
                        adId,
                        onload = { ad: NativeAd ->
                            isRequestSent = false
                            (bannerAd as? NativeAd)?.destroy()
                            bannerAd = ad
                            PreferenceStore.getInstance(context)!!.putBoolean("isBannerFirstAd", false)
                            PreferenceStore.getInstance(context)!!.preferences.edit()
                                .putLong("keyboardBannerPreviousTime", System.currentTimeMillis()).apply()

                            bannerFrame.visibility = View.VISIBLE
                            bannerLayout.visibility = View.VISIBLE
                            tvAdLabel.visibility = View.GONE


                            val inflater =
                                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val nativeAdBinding = NativeAdBinding.inflate(inflater)

                            CustomNativeClass.populateBannerNativeKeyboard(
                                ad,
                                nativeAdBinding
                            )
                            bannerLayout.removeAllViews()
                            bannerLayout.addView(nativeAdBinding.root)
                        },
                        onAdClick = {
                            PreferenceStore.getInstance(context)!!.putBoolean("isBannerFirstAd", true)
                            bannerAd = null
                        }
                    )
                }

            }
        } else {
            bannerFrame.visibility = View.GONE
        }
    }

    fun loadNativeAdKeyboard(context: Context, adId: String, onload: (NativeAd) -> Unit,
                             onAdClick: () -> Unit
    ) {
        // Counts successes only; failures do not change it here.
        var requestCount = 0
        Log.d("Native_keybaard_Ads_", "For Activity =" + context.javaClass.name)
        val adLoader = AdLoader.Builder(context, adId)
            .forNativeAd {
                Log.d("Native_keybaard_Ads_", "Admob Native Ad is loaded")
                onload.invoke(it)
                requestCount++
            }
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()
            )
            .withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    onAdClick.invoke()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    // requestCount here only grows after a success, so it is always 0 when this
                    // runs and every first failure starts a retry. The flag is not cleared on this
                    // path because the retry chain takes over.
                    if (requestCount<3){
                        loadNativeAdKeyboardAgain(context,requestCount,adId,onload,onAdClick)
                    }
                    Log.d("Native_keybaard_Ads_", "Admob Native Ad Failed to Loaded error =" + adError.toString())
                }
            }).build()
        // Asks for a single ad per request.
        adLoader.loadAds(AdRequest.Builder().build(), 1)
    }

    fun loadNativeAdKeyboardAgain(context: Context,attempt:Int=0, adId: String, onload: (NativeAd) -> Unit,
                             onAdClick: () -> Unit
    ) {
        // Each retry counts as one more attempt than the value it was given.
        var requestCount = attempt + 1
        Log.d("Native_keybaard_Ads_", "For Activity =" + context.javaClass.name)
        val adLoader = AdLoader.Builder(context, adId)
            .forNativeAd {
                Log.d("Native_keybaard_Ads_", "Admob Native Ad is loaded")
                onload.invoke(it)
                requestCount++
            }
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()
            )
            .withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    onAdClick.invoke()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    // Retry chain: the first failure calls this with attempt 0, so requestCount is
                    // 1, then 2, then 3. That gives at most three retries after the first request,
                    // four loads in all, before giving up.
                    if (requestCount<3){
                        loadNativeAdKeyboardAgain(context,requestCount,adId,onload,onAdClick)
                    } else {
                        // Only the last failed retry clears the in-flight flag; otherwise it stays
                        // set until a load succeeds, so no new request starts while a chain is
                        // running.
                        isRequestSent = false
                    }
                    Log.d("Native_keybaard_Ads_", "Admob Native Ad Failed to Loaded error =" + adError.toString())
                }
            }).build()
        adLoader.loadAds(AdRequest.Builder().build(), 1)
    }

}
