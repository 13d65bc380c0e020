package com.solmetia.inside.aafontskeyboard.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import com.solmetia.inside.aafontskeyboard.enableKeyboard
import org.junit.After
import org.junit.Assert.assertEquals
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
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = shadowOf(app).nextStartedActivity
        println("Opened: " + next.component!!.shortClassName)
        return next
    }

    @Test fun start() {
        if (System.getProperty("ime") == "chosen") enableKeyboard(RuntimeEnvironment.getApplication())
        launch()
    }

    @Test fun freshInstallOpensSetKeyboard() {
        assertEquals(SetKeyboardActivity::class.java.name, launch().component!!.className)
    }

    @Test fun enabledButNotChosenOpensSetKeyboard() {
        enableKeyboard(RuntimeEnvironment.getApplication(), choose = false)
        assertEquals(SetKeyboardActivity::class.java.name, launch().component!!.className)
    }

    @Test fun chosenKeyboardOpensHome() {
        enableKeyboard(RuntimeEnvironment.getApplication())
        assertEquals(MainActivity::class.java.name, launch().component!!.className)
    }
}
