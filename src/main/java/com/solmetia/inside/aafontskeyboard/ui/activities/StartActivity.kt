/*
 * Splash screen that waits for an app-open ad or a timeout and then opens MainActivity or
 * SetKeyboardActivity. onCreate calls loadAds either directly, when the "GDPRShown" preference is
 * set, or after the consent request finishes. loadAds starts a timer in adJob and, when ads may be
 * requested, observes the repository's app-open ad. Both the timer and an arriving ad call
 * navigateToNextScreen, which cancels the timer. onPause and onResume pause and restart this wait
 * through adJob and isPaused.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.solmetia.inside.aafontskeyboard.DialogHelper
import com.solmetia.inside.aafontskeyboard.LayoutResources
import com.solmetia.inside.aafontskeyboard.utlits.KeyboardState
import app.binding.LottieBinding
import viewmodel.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class StartActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Does nothing while the activity is paused. With an ad, it shows a loading dialog and
         * shows the ad one second later, and both dismissal and show failure open the next
         * activity. Without an ad, it opens the next activity at once.
         */
        fun navigateToNextScreen(activity: StartActivity) {
            Log.d("text___", "navigateToNextScreen: 1")
            if (!activity.isPaused) {
                activity.adJob?.cancel()
                // Setting adJob to null makes onResume's `adJob?.isActive == false` check evaluate
                // null == false, which is false, so the timer is not restarted once navigation has
                // begun.
                activity.adJob = null
                val ad = activity.appOpenAd
                if (ad != null) {
                    val callback = {
                        // Continue to the next screen once the ad is closed or cannot be shown
                        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                activity.openNextActivity()
                            }

                            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                                activity.openNextActivity()
                            }
                        }
                        ad.show(activity)
                    }
                    val loadingView: View? = activity.layoutInflater?.inflate(
                        LayoutResources.dialog_loading_before_interstitial, null, false
                    )
                    // DialogHelper holds the activity and instance in shared static fields, and
                    // both are set before createDialog is called.
                    DialogHelper.activity = activity
                    if (DialogHelper.instance == null) {
                        DialogHelper.instance = DialogHelper()
                    }
                    val loadingDialog = DialogHelper.createDialog(loadingView)
                    loadingDialog?.let {
                        DialogHelper.showDialog()
                    }
                    // The one-second delay keeps the loading dialog on screen before the ad
                    // appears. lifecycleScope cancels the delay if the activity is destroyed
                    // first.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        delay(1000)
                        callback()
                    }
                } else {
                    activity.openNextActivity()
                }
                Log.d("text___", "navigateToNextScreen: 3")
            }
        }
    }

    private val binding: LottieBinding by lazy { LottieBinding.inflate(layoutInflater, null, false) }
    private val settings by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[SettingsViewModel::class.java]
    }
    /**
     * Used when the network is up and ads can be requested, and when onResume restarts the timer;
     * loadAds otherwise waits 1,000 ms.
     */
    private val timeoutMillis = 11_000L
    private var adJob: Job? = null
    /**
     * Set by onPause and cleared by onResume, so navigation is skipped while the activity is in
     * the background.
     */
    private var isPaused = false
    private fun scheduleAdLoad(timeout: Long) {
        // Move on after the timeout, whether or not an ad has arrived
        adJob = lifecycleScope.launch {
            delay(timeout)
            navigateToNextScreen(this@StartActivity)
        }
    }
    private var appOpenAd: AppOpenAd? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Log.d("Ads_", "splash started")

        binding.animation.visibility = View.VISIBLE
        FirebaseApp.initializeApp(this)
        FirebaseMessaging.getInstance().subscribeToTopic(packageName)
        if (appSettings().adsRepository.preferences.getBoolean("GDPRShown")) {
            loadAds()
        } else {
            // The consent results are ignored, so success, form error, request failure and no
            // network all lead to loadAds and the splash always moves on.
            val consentCallback: (Boolean, Boolean) -> Unit = { _, _ -> loadAds() }
            val connMgr = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null activeNetworkInfo means no network, so the consent request is skipped.
            if (connMgr.activeNetworkInfo != null) {
                val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
                val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(this)
                consentInformation.requestConsentInfoUpdate(
                    this,
                    params,
                    {
                        // Show the consent form when one is required, then report the outcome
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { formError ->
                            consentCallback(formError == null, consentInformation.canRequestAds())
                        }
                    },
                    { consentCallback(false, false) }
                )
            } else {
                consentCallback(false, false)
            }
        }

    }
    override fun onPause() {
        super.onPause()
        // With the timer stopped, nothing navigates in the background, and onResume sees an
        // inactive job and restarts it.
        adJob?.cancel()
        isPaused = true
    }
    private fun appSettings(): SettingsViewModel {
        return settings
    }
    private fun loadAds() {
        val connMgr = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val hasNetwork = connMgr.activeNetworkInfo != null

        // For example, with network and canRequestAds() true the wait is 11,000 ms; with no
        // network it is 1,000 ms.
        scheduleAdLoad(if (hasNetwork && appSettings().adsRepository.canRequestAds()) timeoutMillis else 1_000)

        if (appSettings().adsRepository.canRequestAds()) {
            // The observer is tied to this activity's lifecycle. Each emitted ad is stored and
            // triggers navigation, which cancels the pending timer.
            appSettings().adsRepository.appOpenAdLiveData.observe(this) { ad ->
                appOpenAd = ad
                navigateToNextScreen(this)
            }
        }

    }
    private fun openNextActivity() {
        // Start the next activity
        val intent = if (KeyboardState.isEnabled(this@StartActivity)) {
            if (KeyboardState.isChosen(this@StartActivity)) {
                Intent(this@StartActivity, MainActivity::class.java)
            } else {
                Intent(this@StartActivity, SetKeyboardActivity::class.java)
            }
        } else {
            Intent(this@StartActivity, SetKeyboardActivity::class.java)
        }
        // NEW_TASK together with CLEAR_TASK starts a fresh task, so the splash screen is removed
        // and Back cannot return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        // Restart the timer that was cancelled when the activity paused, or go on if the ad came meanwhile
        if (adJob?.isActive == false) {
            if (appOpenAd != null) navigateToNextScreen(this) else scheduleAdLoad(timeoutMillis)
        }
    }




}
