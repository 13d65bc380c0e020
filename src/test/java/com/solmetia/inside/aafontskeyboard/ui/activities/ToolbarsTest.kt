/*
 * Opens each screen in turn with the keyboard enabled and checks its toolbar. The title must match
 * where one is given, and the navigation button must finish the screen. The back button is found
 * as the single toolbar child that is an ImageButton showing the navigation icon.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.solmetia.inside.aafontskeyboard.DrawableResourceIds
import com.solmetia.inside.aafontskeyboard.R
import com.solmetia.inside.aafontskeyboard.enableKeyboard
import com.solmetia.inside.aafontskeyboard.model.ThemeModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolbarsTest {
    @After fun tearDown() { stopKoin() }

    /**
     * Looks for R.id.toolbar and falls back to R.id.toolbarThemes, and the !! fails when a screen
     * has neither.
     */
    private fun toolbar(activity: Activity) =
        (activity.findViewById<Toolbar>(R.id.toolbar) ?: activity.findViewById(R.id.toolbarThemes))!!

    @Test fun eachScreenShowsItsTitleAndItsBackArrowClosesIt() {
        val app = RuntimeEnvironment.getApplication()
        enableKeyboard(app)
        // A null title skips the title check, and the settings screen is the one listed with null.
        val screens = listOf<Pair<Class<out Activity>, String?>>(ConversationActivity::class.java to "Conversation",
            GamingNameActivity::class.java to "Gaming Name", InstantBioActivity::class.java to "Instant Bio",
            LanguagesActivity::class.java to "Languages", SettingActivity::class.java to null,
            ThemesActivity::class.java to "Themes", ThemePreviewActivity::class.java to "Themes")
        for ((screen, title) in screens) {
            // the theme preview is opened with the tile's theme
            val intent = Intent(app, screen).putExtra("themeModel", ThemeModel(1, DrawableResourceIds.solid_theme_1, false, "Solid"))
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            val toolbar = toolbar(activity)
            if (title != null) assertEquals(title, toolbar.title?.toString())
            val back = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
                .single { it is ImageButton && it.drawable === toolbar.navigationIcon }
            back.performClick()
            // Idling lets a back action handled through posted work finish the screen before
            // isFinishing is read. The screen's class name is the failure message.
            shadowOf(getMainLooper()).idle()
            assertTrue(screen.name, activity.isFinishing)
        }
    }
}
