package com.solmetia.inside.aafontskeyboard.AdmobClasses

import android.os.Looper.getMainLooper
import com.solmetia.inside.aafontskeyboard.model.AdItem
import emoji.PreferenceStore
import org.junit.After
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
        CustomInterstitialClass.show_interstitial(app, AdItem("slot", "", true)) { done = true }
        shadowOf(getMainLooper()).idle()
        assertTrue(done)
    }
}
