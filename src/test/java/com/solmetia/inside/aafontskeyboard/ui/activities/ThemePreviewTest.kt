/*
 * Checks the theme preview screen, which gets its theme as a ThemeModel extra named themeModel.
 * Applying a gradient theme must store its id and kind, finish the screen with RESULT_OK, and make
 * a newly built keyboard service take that kind and id. A theme that is already applied must show
 * its selected label in place of the apply button. The chosen theme reaches the keyboard through
 * PreferenceStore.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import com.solmetia.inside.aafontskeyboard.DrawableResourceIds
import com.solmetia.inside.aafontskeyboard.keyboarddata.KeyboardHost
import com.solmetia.inside.aafontskeyboard.model.ThemeModel
import emoji.PreferenceStore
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
class ThemePreviewTest {
    @After fun tearDown() { stopKoin() }

    @Test fun applyStoresTheGradientAndTheKeyboardShowsIt() {
        val app = RuntimeEnvironment.getApplication()
        // Theme id 4 of kind Gradient. Both PREF_SELECTED_ID and the keyboard's lastThemeId must
        // then be 4.
        val gradient = ThemeModel(4, DrawableResourceIds.theme_grdainet_preview_5, false, "Gradient")
        val intent = Intent(app, ThemePreviewActivity::class.java).putExtra("themeModel", gradient)
        val activity = Robolectric.buildActivity(ThemePreviewActivity::class.java, intent).setup().get()

        activity.getBinding().applyButton.performClick()
        // Idling lets work posted by the apply click complete before the store and the finish
        // state are read.
        shadowOf(getMainLooper()).idle()

        val store = PreferenceStore.getInstance(app)
        assertEquals(4, store.getInt("PREF_SELECTED_ID"))
        // The kind is read from the raw preferences with Solid as the default. A missing value
        // therefore fails this check as "Solid", not as null.
        assertEquals("Gradient", store.preferences.getString("PREF_SELECTED_Fragment", "Solid"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // the keyboard's next input view is made for that kind and index (input_gradient_5)
        val keyboard = KeyboardHost().service
        assertEquals("Gradient" to 4, keyboard.currentThemeType to keyboard.lastThemeId)
        // A non-null root view shows that the service built an input view for that theme.
        assertTrue(keyboard.rootView != null)
    }

    @Test fun theAppliedThemeIsShownWithItsLabelInsteadOfApply() {
        val app = RuntimeEnvironment.getApplication()
        // Nothing is stored before this test, so Solid id 0 must count as applied by default.
        val applied = ThemeModel(0, DrawableResourceIds.solid_theme_1, false, "Solid")
        val intent = Intent(app, ThemePreviewActivity::class.java).putExtra("themeModel", applied)
        val binding = Robolectric.buildActivity(ThemePreviewActivity::class.java, intent).setup().get().getBinding()
        assertEquals(View.VISIBLE, binding.selectedLabel.visibility)
        assertEquals(View.GONE, binding.applyButton.visibility)
        assertEquals(View.VISIBLE, binding.previewImage.visibility)
    }
}
