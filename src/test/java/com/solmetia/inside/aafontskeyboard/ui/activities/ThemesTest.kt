/*
 * Checks the themes screen. It must have three tabs titled Solid, Gradient and Background, and
 * each page's list must hold ten tiles. A tap on a Gradient tile must open the preview with that
 * tile's model. Each page is selected and the looper idled before its fragment's view is read, so
 * the page has been shown when it is looked up.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities

import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solmetia.inside.aafontskeyboard.R
import com.solmetia.inside.aafontskeyboard.model.ThemeModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemesTest {
    @After fun tearDown() { stopKoin() }

    @Test fun threeTabsOfTenTilesAndAGradientTileOpensItsPreview() {
        val activity = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()
        val binding = activity.getBinding()
        val titles = (0 until binding.tabLayout.tabCount).map {
            binding.tabLayout.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvTab)!!.text.toString()
        }
        assertEquals(listOf("Solid", "Gradient", "Background"), titles)

        val grids = (0..2).map { page ->
            binding.viewPager.currentItem = page
            shadowOf(getMainLooper()).idle()
            // Pages map in order to solidFragment, gradientFragment and backgroundFragment, and
            // the !! fails if that page's view has not been made.
            val root = listOf(activity.solidFragment.view, activity.gradientFragment.view, activity.backgroundFragment.view)[page]!!
            root.findViewById<RecyclerView>(R.id.rvThemes)!!.also { assertEquals(10, it.adapter!!.itemCount) }
        }

        // Position 2 in the Gradient grid must carry themeId 2, so position and id match in this
        // list.
        grids[1].findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ThemePreviewActivity::class.java.name, started.component!!.className)
        val model = started.getParcelableExtra("themeModel", ThemeModel::class.java)!!
        assertEquals("Gradient" to 2, model.themeType to model.themeId)
    }
}
