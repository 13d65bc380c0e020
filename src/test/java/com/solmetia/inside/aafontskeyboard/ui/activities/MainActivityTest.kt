/*
 * Checks the home screen's navigation. Each of seven buttons must start its own screen, and the ad
 * container must stay hidden. A tap on the second recommended theme tile must open the theme
 * preview carrying that tile's model.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities

import android.os.Looper.getMainLooper
import android.view.View
import com.solmetia.inside.aafontskeyboard.dictionary.DictionaryActivity
import com.solmetia.inside.aafontskeyboard.model.ThemeModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After fun tearDown() { stopKoin() }

    @Test fun buttonsAndRecommendedThemesOpenTheirScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.binding.include
        val routes = listOf<Pair<View, Class<*>>>(home.bioButton to InstantBioActivity::class.java,
            home.settingButton to SettingActivity::class.java, home.themeButton to ThemesActivity::class.java,
            home.speechToTextButton to TranslateActivity::class.java,
            home.conversationButton to ConversationActivity::class.java,
            home.gammingNameBtn to GamingNameActivity::class.java, home.dictionaryButton to DictionaryActivity::class.java)
        for ((button, screen) in routes) {
            button.performClick()
            // Idling after each click lets a start made through posted work happen.
            // nextStartedActivity takes that intent off the queue, so each loop pass sees only its
            // own button's start.
            shadowOf(getMainLooper()).idle()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        assertEquals(View.GONE, home.crdADContainer.visibility)

        // Child 1 of the recommended themes list is the second tile, and its model is expected to
        // carry themeId 1.
        home.rcTheme.getChildAt(1).performClick()
        shadowOf(getMainLooper()).idle()
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(ThemePreviewActivity::class.java.name, preview.component!!.className)
        assertEquals(1, preview.getParcelableExtra("themeModel", ThemeModel::class.java)!!.themeId)
    }
}
