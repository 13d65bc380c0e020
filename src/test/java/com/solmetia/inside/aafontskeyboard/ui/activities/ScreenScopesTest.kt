/*
 * For each listed screen, builds it, gives it window focus, and reads its coroutine scope by field
 * name through reflection. It then pauses, stops and destroys the screen and expects that scope to
 * be inactive. The scope is read before destroying, so the check is made on the very object the
 * live screen held. The map pairs each screen with the name of its field.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/** The screens that start work on focus in a scope of their own end that work when they are closed. */
@RunWith(RobolectricTestRunner::class)
class ScreenScopesTest {
    @After fun tearDown() { stopKoin() }

    @Test fun closingAScreenCancelsItsWork() {
        val screens = mapOf<Class<out Activity>, String>(
            SettingActivity::class.java to "scope",
            ThemesActivity::class.java to "scope",
            HistoryActivity::class.java to "scope",
            FavoriteActivity::class.java to "scope",
            ConversationActivity::class.java to "scope",
            TranslateActivity::class.java to "scope",
            LanguagesActivity::class.java to "backgroundScope",
        )
        for ((screen, field) in screens) {
            // setup() alone delivers no window focus, so windowFocusChanged(true) is what starts
            // the focus work here.
            val controller = Robolectric.buildActivity(screen).setup().windowFocusChanged(true)
            val scope = ReflectionHelpers.getField<CoroutineScope>(controller.get(), field)
            controller.pause().stop().destroy()
            // The screen's simple name is the assertion message, so a failure names the screen
            // whose scope stayed active.
            assertFalse(screen.simpleName, scope.isActive)
        }
    }
}
