/*
 * Checks that the ad helpers do not hold the app up when no ad arrives. The gated interstitial
 * action still runs, a native ad load reports failure, and the keyboard banner clears its
 * pending-request flag. Each test first sets canRequestAds or the banner slot id in
 * PreferenceStore, then idles the main looper so that the ad callbacks can run.
 */
package com.solmetia.inside.aafontskeyboard.AdmobClasses

import android.os.Looper.getMainLooper
import com.solmetia.inside.aafontskeyboard.model.AdItem
import com.solmetia.inside.aafontskeyboard.goOnline
import emoji.PreferenceStore
import org.junit.After
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterstitialGateTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theGatedActionStillHappensWithNoAdFilled() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceStore.getInstance(app).putBoolean("canRequestAds", true)
        var done = false
        // The lambda is the action behind the ad. With no ad filled it must still run, which turns
        // done to true.
        CustomInterstitialClass.show_interstitial(app, AdItem("slot", "", true)) { done = true }
        shadowOf(getMainLooper()).idle()
        assertTrue(done)
    }

    @Test
    fun aNativeAdThatCannotLoadLetsTheScreenFallBack() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceStore.getInstance(app).putBoolean("canRequestAds", true)
        var failures = 0
        CustomNativeClass.loadNativeAd(app, AdItem("slot", "", true), { failures++ }) {}
        // A null context is a second failure case. Both loads must report through the failure
        // callback, giving a count of 2.
        CustomNativeClass.loadNativeAd(null, AdItem("slot", "", true), { failures++ }) {}
        shadowOf(getMainLooper()).idle()
        assertEquals(2, failures)
    }

    @Test
    fun theKeyboardBannerIsAskedForAgainOnceEveryTryHasFailed() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceStore.getInstance(app).putString("native_keyboard_id", "slot")
        goOnline(app)
        KeyboardAdsManager.showBanner(LinearLayout(app), app, TextView(app), RelativeLayout(app))
        // isRequestSent is true while a banner request is outstanding. After idling through the
        // failed tries it must be false again, so the banner can be asked for anew.
        assertTrue(KeyboardAdsManager.isRequestSent)
        shadowOf(getMainLooper()).idle()
        assertFalse(KeyboardAdsManager.isRequestSent)
    }
}
