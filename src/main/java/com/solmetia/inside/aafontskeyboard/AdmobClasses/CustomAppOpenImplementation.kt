/*
 * Keeps one cached app-open ad in a shared singleton and runs its load-and-show cycle. Each fetch
 * method loads only when three checks pass: the ad item's show flag is on, the stored
 * "canRequestAds" preference is true, and the network check succeeds. It then hands off to a
 * private loader. That loader installs a callback that stores the loaded ad in appOpenAd and
 * clears isLoadingAd. The splash fetches store a completion lambda in onLoad, which runs when
 * loading ends, or at once when a check fails. The show methods play the cached ad, clear it once
 * it is dismissed or fails to show, and call fetchAd right away so that a new ad starts loading.
 */
package com.solmetia.inside.aafontskeyboard.AdmobClasses

import logging.LogHolder
import logging.Logger
import prefs.AppPreferences
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.solmetia.inside.aafontskeyboard.DialogHelper
import com.solmetia.inside.aafontskeyboard.LayoutResources
import com.solmetia.inside.aafontskeyboard.model.AdItem

object CustomAppOpenImplementation {

    /**
     * Holds at most one loaded ad, and isAdAvailable reports true while it is non-null. Only the
     * show callbacks set it back to null, so a loaded ad stays cached until it has been shown or
     * has failed to show.
     */
    var appOpenAd: AppOpenAd? = null
    /**
     * Each loader sets this to true before its request, and both load callbacks set it back to
     * false. The fetch methods skip loading while it is true, so they never start a second load
     * while one is pending.
     */
    var isLoadingAd = false
    /**
     * Decides whether the load callbacks invoke onLoad. Because it is shared, the callbacks read
     * whatever value the most recent fetch call set, not the value at the time the load began.
     */
    var isSplash: Boolean = false
    /**
     * Delay in milliseconds between showing the wait dialog and showing the ad in
     * showAdIfAvailableSplash; the default of 1000 keeps the dialog up for about one second.
     */
    var dialog_show_time: Int = 1000
    /**
     * Not cleared after it is invoked, so a later splash-mode callback runs whichever lambda the
     * last splash fetch stored.
     */
    var onLoad: (() -> Unit)? = null
    /**
     * Guards showWaitDialog and dismissWaitDialog. A second show while the dialog is up does
     * nothing, and so does a dismiss with no prior show.
     */
    var isShowDialog = false
    /**
     * Holds the most recent load callback; each loader replaces it just before calling
     * AppOpenAd.load.
     */
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    /**
     * Background fetch that never calls onLoad itself. It returns quietly when the checks fail,
     * when an ad is already cached, when the device is offline, or when a load is already running.
     */
    fun fetchAd(adItem: AdItem, myApplication: Context) {
        // gh is false when getInstance yields null or the stored value is false, because of the ?:
        // false fallback.
        val gh = AppPreferences.getInstance(myApplication)?.getBoolean("canRequestAds") ?: false

        if (adItem.getShow() && gh) {



            // Set before the cached-ad check, so a load already in flight also skips onLoad when
            // its callback fires.
            isSplash = false
            // Do not load an ad if an unused one is already there.
            if (isAdAvailable()) {
                Log.i("Ads_","Already loaded App Open From Application Class")
                return
            }
            Log.i("Ads_","AppOpen Request Sent From Application Class")
            // isConnected becomes true only if the active network reports a Wi-Fi, cellular or
            // Ethernet transport. If there is no active network, no capabilities, or only some
            // other transport, it stays false.
            val connectivityManager =
                myApplication.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var isConnected = false

            val network = connectivityManager.activeNetwork
            if (network != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                if (capabilities != null) {
                    isConnected = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                }
            }
            // When offline nothing is scheduled; a later show call is what triggers the next
            // fetch.
            if (isConnected) {
                if (!isLoadingAd) {
                    loadAdOpen(adItem, myApplication)
                }
            }
        }
    }
    /**
     * Splash fetch: unlike fetchAd it does not check for a cached ad. If a load is already
     * running, no new request is made, but that load's callback will see isSplash as true and
     * invoke the onLoad stored here.
     */
    fun fetchAdSplash(adItem: AdItem, myApplication: Context, mOnLoad: () -> Unit) {
        isSplash = true
        onLoad = mOnLoad
        val gh = AppPreferences.getInstance(myApplication)?.getBoolean("canRequestAds") ?: false
        if (adItem.getShow() && gh ) {
            val connectivityManager = myApplication.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var isConnected = false
            val network = connectivityManager.activeNetwork
            if (network != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                if (capabilities != null) {
                    isConnected = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                }
            }
            if (isConnected) {
                if (!isLoadingAd) {
                    loadAdOpenSplash(adItem, myApplication)
                }
            } else {
                // Offline: the splash continues at once without waiting for an ad.
                onLoad?.invoke()
            }
        } else {
            // Checks refused: onLoad runs immediately, so the caller is never left waiting.
            onLoad?.invoke()
        }
    }
    /**
     * Same flow as fetchAdSplash, except that it delegates to loadAdOpenSplashFirst, which repeats
     * the preference and show-flag check.
     */
    fun fetchAdSplashFirst(adItem: AdItem, myApplication: Context, mOnLoad: () -> Unit) {
        isSplash = true
        onLoad = mOnLoad
        val gh = AppPreferences.getInstance(myApplication)?.getBoolean("canRequestAds") ?: false
        if (adItem.getShow() && gh ) {
            val connectivityManager = myApplication.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var isConnected = false
            val network = connectivityManager.activeNetwork
            if (network != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                if (capabilities != null) {
                    isConnected = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                }
            }
            if (isConnected) {
                if (!isLoadingAd) {
                    loadAdOpenSplashFirst(adItem, myApplication)
                }
            } else {
                onLoad?.invoke()
            }
        } else {
            onLoad?.invoke()
        }
    }


     /**
      * The callback stores the ad, clears isLoadingAd and runs onLoad only in splash mode. A
      * failure leaves any earlier cached ad untouched and runs onLoad only in splash mode.
      */
     private fun loadAdOpen(adItem: AdItem, context: Context) {
        isLoadingAd = true

        LogHolder.logger.tag("Ads_")
        Logger.info()
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                super.onAdLoaded(appOpenAd)
                // The qualifier is needed because the parameter appOpenAd shadows the field of the
                // same name.
                this@CustomAppOpenImplementation.appOpenAd = appOpenAd
                LogHolder.logger.tag("Ads_")
                Logger.info()
                // Cleared before onLoad runs, so code inside onLoad can start another fetch
                // without being blocked.
                isLoadingAd = false
                if (isSplash) {
                    onLoad?.invoke()
                    LogHolder.logger.tag("Ads_")
                    Logger.info()
                } else {
                    LogHolder.logger.tag("Ads_")
                    Logger.info()
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                // Failure still clears the flag, so the next fetch call can retry.
                isLoadingAd = false
                if (isSplash) {
                    onLoad?.invoke()
                    LogHolder.logger.tag("Ads_")
                    Logger.error()
                    Log.d("Ads_", "Failed to load App Open ad from Splash Class. Message: " + loadAdError.message)
                    Log.d("Ads_", "Failed to load App Open ad from Splash Class: $loadAdError")

                } else {
                    Log.d("Ads_", "Failed to load App Open ad from Application Class. Cause: " + loadAdError.cause)
                    Log.d("Ads_", "Failed to load App Open ad from Application Class. Message: " + loadAdError.message)
                    Log.d("Ads_", "Failed to load App Open ad from Application Class: $loadAdError")
                }
            }

        }
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            context,
            adItem.admobId,
            request,
            loadCallback!!
        )
    }
    /**
     * Same callback behaviour as loadAdOpen, but it logs through Log only and has no Logger calls.
     */
    private fun loadAdOpenSplash(adItem: AdItem, context: Context) {
        isLoadingAd = true

        Log.i("Ads_","AppOpen Loading")
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                super.onAdLoaded(appOpenAd)
                this@CustomAppOpenImplementation.appOpenAd = appOpenAd
                isLoadingAd = false
                if (isSplash) {
                    onLoad?.invoke()
                    Log.i("Ads_","Loaded App Open ad from Splash Class")
                } else {
                    Log.i("Ads_","Loaded App Open ad from Application Class")
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                isLoadingAd = false
                if (isSplash) {
                    onLoad?.invoke()
                    Log.d("Ads_", "Failed to load App Open ad from Splash Class. Cause: " + loadAdError.cause)
                    Log.d("Ads_", "Failed to load App Open ad from Splash Class. Message: " + loadAdError.message)
                    Log.d("Ads_", "Failed to load App Open ad from Splash Class: $loadAdError")

                } else {
                    Log.d("Ads_", "Failed to load App Open ad from Application Class. Cause: " + loadAdError.cause)
                    Log.d("Ads_", "Failed to load App Open ad from Application Class. Message: " + loadAdError.message)
                    Log.d("Ads_", "Failed to load App Open ad from Application Class: $loadAdError")
                }
            }

        }
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            context,
            adItem.admobId,
            request,
            loadCallback!!
        )
    }
    /**
     * Repeats the check made by fetchAdSplashFirst. If the preference read differs between the two
     * calls, this returns without loading, without setting isLoadingAd and without invoking
     * onLoad.
     */
    private fun loadAdOpenSplashFirst(adItem: AdItem, context: Context) {

        val gh = AppPreferences.getInstance(context)?.getBoolean("canRequestAds") ?: false

        if (adItem.getShow() && gh ) {


            isLoadingAd = true

            Log.i("Ads_","AppOpen Loading")
            loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    super.onAdLoaded(appOpenAd)
                    this@CustomAppOpenImplementation.appOpenAd = appOpenAd
                    isLoadingAd = false
                    if (isSplash) {
                        onLoad?.invoke()
                        Log.i("Ads_", "Loaded App Open ad from Splash Class   First")
                    } else {
                        Log.i("Ads_", "Loaded App Open ad from Application Class  First")
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    isLoadingAd = false
                    if (isSplash) {
                        onLoad?.invoke()
                        Log.d("Ads_", "Failed to load App Open ad from Splash Class. Cause: First " + loadAdError.cause + " ")
                        Log.d("Ads_", "Failed to load App Open ad from Splash Class. Message: First " + loadAdError.message)
                        Log.d("Ads_", "Failed to load App Open ad from Splash Class: First $loadAdError")

                    } else {
                        Log.d("Ads_", "Failed to load App Open ad from Application Class. Cause: First " + loadAdError.cause)
                        Log.d("Ads_", "Failed to load App Open ad from Application Class. Message: First " + loadAdError.message)
                        Log.d("Ads_", "Failed to load App Open ad from Application Class: First $loadAdError")
                    }
                }

            }
            val request = AdRequest.Builder().build()
            AppOpenAd.load(
                context,
                adItem.admobId,
                request,
                loadCallback!!
            )
        }
    }
    /**
     * Only tests for non-null; no age or expiry check is made on the cached ad.
     */
    fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }
    /**
     * A fresh content callback is attached on each show. Both dismissal and show failure drop the
     * cached ad and refetch, using the activity as the context.
     */
    fun showAdIfAvailable(adItem: AdItem, currentActivity: Activity) {
        Log.i("Ads_", "Show App Open Called")
        if (isAdAvailable()) {
            appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    appOpenAd = null
                    Log.i("Ads_","Show App Open From Application Class")
                    // fetchAd sets isSplash to false, so this refetch does not run a stale onLoad
                    // when it finishes.
                    fetchAd(adItem, currentActivity)
                }
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    Log.i("Ads_","Show App Open From Application Class")
                    fetchAd(adItem, currentActivity)
                }
                override fun onAdShowedFullScreenContent() {}
            }
            appOpenAd?.show(currentActivity)
        } else {
            // No ad is cached: nothing is shown now, and a background fetch starts for the next
            // call.
            fetchAd(adItem, currentActivity)
        }
    }
    /**
     * onDismiss(true) is reported only when a shown ad is dismissed. It is false when status is
     * false, when no ad is cached, or when the ad fails to show. For example, with status true and
     * an ad cached, the dialog shows, the ad appears 1000 ms later, and closing it yields true.
     */
    fun showAdIfAvailableSplash(status:Boolean,adItem: AdItem, currentActivity: Activity, onDismiss: (Boolean) -> Unit) {
        if (status){
            if (isAdAvailable()) {
                showWaitDialog(currentActivity)
                // Show the ad once the wait dialog has been visible for dialog_show_time ms.
                Handler(Looper.getMainLooper()).postDelayed({
                    // The dialog is removed before the ad takes the screen.
                    dismissWaitDialog(currentActivity)
                    // Because of the ?. calls, if appOpenAd became null during the delay, no
                    // callback is attached, nothing is shown, and onDismiss is not called.
                    appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            appOpenAd = null
                            Log.i("Ads_","Show App Open From Application Class")
                            fetchAd(adItem, currentActivity)
                            onDismiss(true)
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            appOpenAd = null
                            Log.i("Ads_","Show App Open From Application Class")
                            fetchAd(adItem, currentActivity)
                            onDismiss(false)
                        }

                        override fun onAdShowedFullScreenContent() {}
                    }
                    appOpenAd?.show( currentActivity)
                }, dialog_show_time.toLong())
            } else {
                // The refetch starts before onDismiss(false), so the next show may find an ad
                // ready.
                fetchAd(adItem, currentActivity)

                onDismiss(false)
            }
        }
        else{
            onDismiss(false)
        }
    }
    /**
     * The context must be an Activity, or the cast throws a ClassCastException. It hands that
     * activity to DialogHelper, ensures an instance exists, builds the dialog from the inflated
     * loading layout and shows it if it is not already showing.
     */
    private fun showWaitDialog( context: Context) {
        if (!isShowDialog) {
            // The flag is set before the dialog is created, so it stays true even if createDialog
            // returns null, until dismissWaitDialog clears it.
            isShowDialog = true

            val activity = context as Activity

            val loadingView: View =
                activity.layoutInflater.inflate(
                    LayoutResources.dialog_loading_before_interstitial,
                    null,
                    false
                )

            DialogHelper.activity = activity
            if (DialogHelper.instance == null) {
                DialogHelper.instance = DialogHelper()
            }
            if (DialogHelper.createDialog(loadingView) != null && DialogHelper.dialog != null && !DialogHelper.dialog!!.isShowing) {
                DialogHelper.dialog!!.show()
            }
        }
    }
    /**
     * Clears the flag whenever it was set. It dismisses the shared dialog only if it exists, is
     * showing and the activity is not finishing.
     */
    fun dismissWaitDialog( context: Context) {
        if (isShowDialog) {
            isShowDialog = false

            val activity = context as Activity

            DialogHelper.activity = activity
            if (DialogHelper.instance == null) {
                DialogHelper.instance = DialogHelper()
            }
            if (DialogHelper.dialog != null && !activity.isFinishing && DialogHelper.dialog!!.isShowing) {
                DialogHelper.dialog!!.dismiss()
            }
        }
    }
}
