/*
 * Keeps one app-wide AdMob interstitial that is preloaded, shown behind a short wait dialog, and
 * reloaded after it is closed. Callers must call setDataRepository first, because
 * show_interstitial and both load functions read the lateinit repository to check whether ads may
 * be requested. show_interstitial either shows a cached ad or starts a load and runs the caller's
 * action straight away, so the caller's flow continues even when no ad is ready. The flags
 * isRequestSent and isAdmobLoaded are shared between the load callback and the show path, and they
 * block duplicate requests. The context is held weakly and must be an Activity for the dialog and
 * the show call.
 */
package com.solmetia.inside.aafontskeyboard.AdmobClasses

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.util.Log
import android.view.View
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.solmetia.inside.aafontskeyboard.DialogHelper
import com.solmetia.inside.aafontskeyboard.LayoutResources
import com.solmetia.inside.aafontskeyboard.model.AdItem
import translation.async.DataRepository
import java.lang.ref.WeakReference

@SuppressLint("StaticFieldLeak")
object CustomInterstitialClass{

    private lateinit var dataRepository: DataRepository
    var isFbLoaded = false
    var isAdmobLoaded = false
    var admobInterstitialAd:InterstitialAd? = null
    /**
     * Held weakly so this singleton does not keep an Activity reachable after it is gone.
     */
    private var contextRef: WeakReference<Context>? = null
    var mContext : Context?
        get() = contextRef?.get()
        set(value) { contextRef = value?.let { WeakReference(it) } }
    /**
     * Runs when the ad flow ends: after the ad is dismissed, after a failed show, or at once when
     * no ad is ready.
     */
    var mActionOnAdClosedListener:(() -> Any?)?=null
    var isInterstitialAdVisible = false
    var isAlreadyLoaded = false
    var logTag = "Ads_"
    /**
     * Delay in milliseconds between showing the wait dialog and showing the ad, so 1000 keeps the
     * dialog up for one second.
     */
    var dialog_show_time = 1000
    /**
     * True while a load request is in flight. It is set in load_admob_interstitial and cleared on
     * load failure or after a show attempt.
     */
    var isRequestSent = false
    var isShowDialog = true
    var adData = AdItem()

    fun setDataRepository(repository: DataRepository) {
        dataRepository = repository
    }

    /**
     * Treats mContext as an Activity and creates the DialogHelper instance lazily before
     * dismissing.
     */
    fun dismissWaitDialog(){
        DialogHelper.activity = mContext as Activity
        if (DialogHelper.instance == null)
            DialogHelper.instance = DialogHelper()
        DialogHelper.dismissDialog()
    }
    fun showWaitDialog(){
        if (isShowDialog) {
            var customView: View? = null
            val inflater = (mContext as Activity).layoutInflater
            if (inflater != null) {
                customView = inflater.inflate(LayoutResources.dialog_loading_before_interstitial, null, false)
            }
            DialogHelper.activity = mContext as Activity
            if (DialogHelper.instance == null)
                DialogHelper.instance = DialogHelper()
            // The dialog is shown only when createDialog returns a dialog.
            if (DialogHelper.createDialog(customView) != null) {
                DialogHelper.showDialog()
            }
        }
    }

    fun show_interstitial(mContext:Context?,adData: AdItem,actionOnAdClosedListener:() -> Any?) {
        this.adData = adData
        Log.d(logTag, "show_interstitial: is showing ad.... isAdShow== "+adData.show)

        // The placement is switched off, so the action runs and the function returns without
        // storing the context or the listener.
        if (!adData.show){
            actionOnAdClosedListener.invoke()
            return
        }
        isShowDialog = true
        this.mContext = mContext
        this.mActionOnAdClosedListener = actionOnAdClosedListener
        if (!dataRepository.canRequestAds()) {
            mActionOnAdClosedListener?.invoke()
            return
        }
        if (isAdmobLoaded) {
            show_admob_interstitial()
        } else {
            load_interstitial(mContext)
            mActionOnAdClosedListener?.invoke()
        }

    }
    /**
     * Runs after the dialog delay. It dismisses the dialog, shows the ad, and attaches a callback
     * that clears state and preloads the next ad on dismissal.
     */
    private fun showAdmobInterstitialLambda(){
        dismissWaitDialog()
        if (admobInterstitialAd != null) {
            admobInterstitialAd!!.show(mContext as Activity)
            isInterstitialAdVisible = true
            admobInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    Log.d(logTag, "Admob Interstitial Closed.")
                    isInterstitialAdVisible = false
                    admobInterstitialAd = null
                    // Preloading works here because isRequestSent and isAdmobLoaded were already
                    // cleared at the end of showAdmobInterstitialLambda, right after show was
                    // called.
                    load_interstitial(mContext)
                    mActionOnAdClosedListener?.invoke()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    Log.d(logTag, "Admob Interstitial Failed to Show.")
                    isInterstitialAdVisible = false
                    admobInterstitialAd = null
                    mActionOnAdClosedListener?.invoke()
                }
            }

        } else {
            mActionOnAdClosedListener?.invoke()
        }
        // These are reset right after the show call, whether or not an ad existed, so the next
        // load_interstitial may send a new request.
        isAlreadyLoaded = false
        isAdmobLoaded = false
        isRequestSent = false
    }

    /**
     * Counts only Wi-Fi or mobile data as connected. Other network types, or no active network,
     * return false.
     */
    fun checkInternetConnected(context: Context?): Boolean {
        val connectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null &&
                (networkInfo.type == ConnectivityManager.TYPE_WIFI ||
                        networkInfo.type == ConnectivityManager.TYPE_MOBILE)
    }


    fun load_admob_interstitial() {
        // Returns early while a request is pending or an ad is already cached.
        if (isAdmobLoaded || isRequestSent)
            return
        isRequestSent = true
        Log.d("Ads_", "load_interstitial: of activity name ${adData.admobId} ")

        val adRequest = AdRequest.Builder().build()
        // mContext must be set before this call; load_interstitial and
        // load_interstitial_from_fragment both store it first.
        InterstitialAd.load(mContext!!, adData.admobId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                admobInterstitialAd = interstitialAd
                Log.d(logTag, "Admob Insterstitial Loaded.")
                isAlreadyLoaded = true
                isAdmobLoaded = true
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d(logTag, "Admob Interstitial Failed to Load."+loadAdError.message)
                isAlreadyLoaded = false
                isAdmobLoaded = false
                isRequestSent = false
            }
        })


    }


    /**
     * Preloads an ad only if ads may be requested, the device is online, no request is pending and
     * no ad is cached. It also stores the context for the later show.
     */
    fun load_interstitial(mContext: Context?) {
        if (!dataRepository.canRequestAds())
            return

        this.mContext = mContext
        if (checkInternetConnected(mContext) && !isRequestSent) {
            if (!isAdmobLoaded)
                load_admob_interstitial()
        }
    }


    /**
     * Works like load_interstitial, but it also stores adData, whose admobId the request uses, and
     * does not load when the placement is off.
     */
    fun load_interstitial_from_fragment(mContext: Context?, adData: AdItem) {
        this.adData = adData
        if (!adData.show) return
        if (!dataRepository.canRequestAds())
            return

        this.mContext = mContext
        Log.d("Ads_", "load_interstitial: of activity name ${adData.admobId}   ")
        if (checkInternetConnected(mContext) && !isRequestSent) {
                if (!isAdmobLoaded)
                    load_admob_interstitial()

        }

    }


    fun show_admob_interstitial() {
        showWaitDialog()
        try {
            // Handler() binds to the current thread's Looper, so this must run on a thread that
            // has one. If that throws, the dialog is dismissed and no ad is shown.
            Handler().postDelayed(
                { showAdmobInterstitialLambda() },
                dialog_show_time.toLong()
            )
        }catch (e:Exception){
            Log.d(logTag, "Exception: "+e.message)
            dismissWaitDialog()
        }
    }



}
