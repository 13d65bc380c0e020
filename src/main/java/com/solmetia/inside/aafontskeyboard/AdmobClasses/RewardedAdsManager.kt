/*
 * Loads and shows one rewarded interstitial ad at a time, coordinating through singleton flags
 * shared by loadRewardedAd, show_interstitial_rewarded and the SDK callbacks. A load stores the ad
 * on success. Showing saves the caller's close and reward callbacks, puts up a wait dialog, shows
 * the ad after dialog_show_time ms on the main thread and clears the load flags, and dismissal
 * starts the next load. setDataRepository must run before any load.
 */
package com.solmetia.inside.aafontskeyboard.AdmobClasses

import com.solmetia.inside.aafontskeyboard.DialogHelper
import com.solmetia.inside.aafontskeyboard.LayoutResources
import emoji.PreferenceStore
import translation.async.DataRepository

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object RewardedAdsManager : KoinComponent {
    val tinyDB: PreferenceStore by inject()

    /**
     * Must be set through setDataRepository before loadRewardedAd runs; reading an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var dataRepository: DataRepository

    var logTag: String = "Ads_"

    /**
     * Callbacks from the latest show_interstitial_rewarded call; the full-screen callback and
     * reward handler read them later, so a newer call replaces what an older ad will invoke.
     */
    var mActionOnAdClosedListener: (() -> Unit)? = null
    var mActionOnRewardedListener: ((Boolean) -> Unit)? = null

    /**
     * isAlreadyLoaded and isAdmobLoaded become true together on load success; isRequestSent stays
     * true from the request until failure or until the delayed show block resets all three.
     */
    var isAlreadyLoaded = false
    var isAdmobLoaded = false
    var isRequestSent = false
    var isSplashAd = true
    var rewardedInterstitialAd: RewardedInterstitialAd? = null
    var isInterstitialAdVisible = false

    var isCounterRunning = false

    /**
     * Delay in milliseconds between putting up the wait dialog and showing the ad.
     */
    var dialog_show_time = 1000

    fun setDataRepository(repository: DataRepository) {
        dataRepository = repository
    }

    // True while any of the background theme flags is still set
    private fun isAnyAdNeeded(): Boolean {
        // Checks keys background_theme0 through background_theme11; a missing key defaults to
        // true, so fresh preferences need an ad and only twelve stored falses return false.
        for (i in 0..11) {
            if (tinyDB.preferences.getBoolean(
                    "background_theme$i", true
                )
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Guards showWaitDialog and dismissWaitDialog so each acts once per show and dismiss pairing.
     */
    var isShowDialog = false
    private fun showWaitDialog(context: Context) {
        if (!isShowDialog) {
            isShowDialog = true
            // The context must be an Activity, otherwise the cast throws ClassCastException.
            val activity = context as Activity
            val view =
                activity.layoutInflater.inflate(
                    LayoutResources.dialog_loading_before_interstitial,
                    null,
                    false
                )
            DialogHelper.assignActivity(activity)
            DialogHelper.createInstance()
            val dialog = DialogHelper.createDialog(view)
            if (dialog != null) {
                DialogHelper.showDialog()
            }
        }
    }

    fun dismissWaitDialog(context: Context) {
        if (isShowDialog) {
            isShowDialog = false
            val activity = context as Activity
            DialogHelper.assignActivity(activity)
            DialogHelper.createInstance()
            DialogHelper.dismissDialog()
        }
    }

    fun loadRewardedAd(context: Context) {
        if (dataRepository.canRequestAds()) {
            if (dataRepository.adIds.theme_selection_rewarded_interstital.show) {
                Log.d("Ads_", "isAllAdNeeded: " + isAnyAdNeeded())
                // Skips the request when an ad is already held or one is in flight, so repeated
                // calls do not stack loads.
                if (!isAlreadyLoaded && !isRequestSent) {
                    if (isAnyAdNeeded()) {
                        isRequestSent = true
                        return RewardedInterstitialAd.load(
                            context,
                            dataRepository.adIds.theme_selection_rewarded_interstital.admobId,
                            AdRequest.Builder().build(),
                            object : RewardedInterstitialAdLoadCallback() {

                                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                                    rewardedInterstitialAd = ad
                                    Log.d(logTag, "Admob Insterstitial Rewarded Loaded.")
                                    isAlreadyLoaded = true
                                    isAdmobLoaded = true
                                }

                                // Clearing all three flags lets the next loadRewardedAd call
                                // retry.
                                override fun onAdFailedToLoad(adError: LoadAdError) {
                                    isAlreadyLoaded = false
                                    isAdmobLoaded = false
                                    isRequestSent = false
                                    Log.d(
                                        logTag,
                                        "Admob Rewarded Interstitial Failed." + adError.message
                                    )
                                }
                            })
                    }
                }
            }
        }
    }

    fun show_interstitial_rewarded(
        context: Context,
        actionOnAdClosedListener: () -> Unit,
        actionOnAdRewardedListener: (Boolean) -> Unit
    ) {
        mActionOnAdClosedListener = actionOnAdClosedListener
        mActionOnRewardedListener = actionOnAdRewardedListener
        // Only a loaded ad is shown; otherwise a load is started for next time, the close callback
        // runs at once, and the reward callback is never invoked.
        if (isAdmobLoaded) {
            show_admob_interstitial(context)
        } else {
            loadRewardedAd(context)
            // not loaded
            actionOnAdClosedListener.invoke()
            Toast.makeText(
                context,
                "Sorry no Video Ad is Available to show.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun show_admob_interstitial(context: Context) {
        showWaitDialog(context)
        try {
            // The delayed block runs on the main thread after dialog_show_time ms; this try only
            // covers posting it, so exceptions thrown inside the block are not caught here.
            Handler(Looper.getMainLooper()).postDelayed({
                dismissWaitDialog(context)
                val interstitialAd = rewardedInterstitialAd
                if (interstitialAd != null) {
                    interstitialAd.show(context as Activity) {
                        // The SDK calls this when the user earns the reward, passing true to the
                        // stored reward callback.
                        mActionOnRewardedListener?.invoke(true)
                    }
                    isInterstitialAdVisible = true
                    interstitialAd.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                Log.d(logTag, "Admob Interstitial Closed.")
                                isInterstitialAdVisible = false
                                mActionOnAdClosedListener?.invoke()
                                // Only dismissal runs the close callback; both dismissal and show
                                // failure start loading the next ad.
                                loadRewardedAd(context)
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                super.onAdFailedToShowFullScreenContent(adError)
                                Log.d(logTag, "Admob Interstitial Failed to Show.")
                                isInterstitialAdVisible = false
                                loadRewardedAd(context)
                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                            }
                        }
                } else {
                    Toast.makeText(
                        context,
                        "Sorry no Video Ad is Available to show.",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // Reset even when no ad was stored, so the next loadRewardedAd can send a fresh
                // request.
                isAlreadyLoaded = false
                isAdmobLoaded = false
                isRequestSent = false
            }, dialog_show_time.toLong())
        } catch (e: Exception) {
            Log.d(logTag, "Exception: ${e.message}")
            dismissWaitDialog(context)
        }
    }
}
