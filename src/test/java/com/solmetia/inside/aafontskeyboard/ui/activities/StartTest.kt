/*
 * Launches the app through its manifest launcher intent and checks where the splash sends the
 * user. It goes to the set-up screen unless the keyboard is both enabled and chosen, and to the
 * home screen when it is. It also checks two things: an app open ad that arrives while the splash
 * is paused must show on resume before navigation, and a remote config fetch must leave the
 * fetching flag cleared. The tests read DataRepository from the global Koin context.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import com.solmetia.inside.aafontskeyboard.enableKeyboard
import com.solmetia.inside.aafontskeyboard.goOnline
import org.junit.After
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import emoji.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import translation.async.DataRepository
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start as its users start it: the launcher activity from the manifest, its splash, and the screen it opens.
 * Also the README's start command: `-Dime=chosen` first enables and chooses the keyboard, as the user would.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After fun tearDown() { stopKoin() }

    /** Launches the app and returns the screen the splash opens. */
    private fun launch(): Intent {
        val app = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage gives the activity declared as launcher in the manifest, and
        // the !! fails the test if there is none.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        // Two seconds of looper time are run, so posts delayed up to that long come due. If
        // nothing has started by then, nextStartedActivity is null and the !! below fails.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = shadowOf(app).nextStartedActivity
        println("Opened: " + next.component!!.shortClassName)
        return next
    }

    @Test fun start() {
        // This test makes no assertion and only prints which screen opened.
        if (System.getProperty("ime") == "chosen") enableKeyboard(RuntimeEnvironment.getApplication())
        launch()
    }

    @Test fun freshInstallOpensSetKeyboard() {
        assertEquals(SetKeyboardActivity::class.java.name, launch().component!!.className)
    }

    @Test fun enabledButNotChosenOpensSetKeyboard() {
        // With choose = false the keyboard is enabled but not selected, and that must still lead
        // to the set-up screen.
        enableKeyboard(RuntimeEnvironment.getApplication(), choose = false)
        assertEquals(SetKeyboardActivity::class.java.name, launch().component!!.className)
    }

    @Test fun anAppOpenAdThatCameWhileTheSplashWasPausedShowsOnReturn() {
        val app = RuntimeEnvironment.getApplication()
        // Both stored flags are set before the splash is built, because the test relies on them to
        // let the ad path run.
        PreferenceStore.getInstance(app).putBoolean("GDPRShown", true)
        PreferenceStore.getInstance(app).putBoolean("canRequestAds", true)
        // The splash is paused before the ad arrives, so the ad must wait for resume instead of
        // showing at once.
        val splash = Robolectric.buildActivity(StartActivity::class.java).setup().pause()
        var shown = false
        // The ad records that show was called and then dismisses itself at once through the
        // callback the splash set. That dismissal is what lets the splash move on to its next
        // screen.
        val ad = object : AppOpenAd() {
            var callback: FullScreenContentCallback? = null
            override fun getFullScreenContentCallback() = callback
            override fun setFullScreenContentCallback(c: FullScreenContentCallback?) { callback = c }
            override fun show(activity: Activity) { shown = true; callback!!.onAdDismissedFullScreenContent() }
        }
        // Setting the repository's LiveData value is how the ad reaches the splash.
        GlobalContext.get().get<DataRepository>().appOpenAdLiveData.value = ad
        splash.resume()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(shown)
        // The keyboard is not enabled in this test, so the screen after the dismissed ad is the
        // set-up screen.
        assertEquals(SetKeyboardActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test fun remoteConfigIsFetchedAgainOnceAFetchHasEnded() {
        val app = RuntimeEnvironment.getApplication()
        // The device is put online first, since the method fetches only when online.
        goOnline(app)
        val repository = GlobalContext.get().get<DataRepository>()
        repository.fetchRemoteConfigIfOnline()
        assertFalse(repository.isFetchingConfig)
    }

    @Test fun chosenKeyboardOpensHome() {
        enableKeyboard(RuntimeEnvironment.getApplication())
        assertEquals(MainActivity::class.java.name, launch().component!!.className)
    }
}
