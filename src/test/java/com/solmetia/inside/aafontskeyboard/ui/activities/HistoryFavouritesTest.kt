/*
 * Follows two translations through HistoryActivity and FavoriteActivity over the shared
 * DataRepository taken from Koin. The rows are inserted, starred, opened on the Translate screen,
 * unstarred once, and finally deleted in bulk from both screens. Database work runs on a separate
 * single-thread executor, and screens are polled with waitFor until a condition holds or five
 * seconds pass. viewOfRow lays a list out at 1000x1000 and returns one view from a bound row.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solmetia.inside.aafontskeyboard.R
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import translation.async.DataRepository

@RunWith(RobolectricTestRunner::class)
class HistoryFavouritesTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun waitFor(done: () -> Boolean) {
        // After five seconds the loop gives up, letting the asserts that follow report the
        // failure.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A last idle runs anything posted after the condition became true.
        shadowOf(getMainLooper()).idle()
    }

    private fun viewOfRow(list: RecyclerView, position: Int = 0, id: Int = R.id.fav): View {
        // Holders exist only after layout. The default id, fav, is the row's star.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!
    }

    /** A row opens its translation on the Translate screen (behind the interstitial that never fills). */
    private fun opensTranslate(activity: android.app.Activity, list: RecyclerView) {
        // Tapping the row body, not the star, is what opens the translation.
        viewOfRow(list, 0, R.id.itemHolder).performClick()
        shadowOf(getMainLooper()).idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(TranslateActivity::class.java.name, opened.component!!.className)
        // The opened screen must carry the row's TranslationTable as an extra.
        assertNotNull(opened.getParcelableExtra<TranslationTable>(TranslateActivity.EXTRA_TRANSLATION))
    }

    private fun favourites(): FavoriteActivity {
        val favourites = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        waitFor { favourites.binding.recyclerView.adapter!!.itemCount > 0 || favourites.binding.tvNoBookmarkFound.visibility == View.VISIBLE }
        return favourites
    }

    @Test
    fun historyStarsFavouritesAndDeletesAll() {
        // Touching the application makes sure it is created before GlobalContext is read.
        RuntimeEnvironment.getApplication()
        val repository = GlobalContext.get().get<DataRepository>()
        // Both inserts run on another thread and get() waits for them, so the rows exist before
        // History opens.
        Executors.newSingleThreadExecutor().submit<Long> {
            repository.translationDao.insert(TranslationTable("en", "es", "good morning", "buenos días", "en", "es"))
            repository.translationDao.insert(TranslationTable("es", "en", "hola amigo", "hello friend", "es", "en"))
        }.get()

        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        waitFor { history.adapter.itemCount == 2 }
        assertEquals(2, history.adapter.itemCount)
        assertEquals(View.GONE, history.binding.crdADContainer.visibility)
        opensTranslate(history, history.binding.recyclerView)
        // Starring both rows adds each to favourites.
        viewOfRow(history.binding.recyclerView, 0).performClick()
        viewOfRow(history.binding.recyclerView, 1).performClick()
        // The pause gives the star writes time to finish before Favourites reads them.
        Thread.sleep(300)
        var favourites = favourites()
        assertEquals(2, favourites.adapter.itemCount)
        // each row names its languages, as History's rows do
        val labels = (0..1).map { row ->
            listOf(R.id.langNameSource, R.id.langNamedest).joinToString(" ") {
                (viewOfRow(favourites.binding.recyclerView, row, it) as TextView).text
            }
        }
        // Row order is not fixed, so the labels are compared as a set, each as "(source)
        // destination".
        assertEquals(setOf("(English) Spanish", "(Spanish) English"), labels.toSet())
        assertEquals(View.GONE, favourites.binding.crdADContainer.visibility)
        opensTranslate(favourites, favourites.binding.recyclerView)

        // Tapping the star in Favourites removes the first row, leaving one.
        viewOfRow(favourites.binding.recyclerView).performClick()
        Thread.sleep(300)
        // A fresh Favourites screen reads the list back from storage.
        favourites = favourites()
        assertEquals(1, favourites.adapter.itemCount)
        favourites.binding.btnDelete.performClick()
        waitFor { favourites.binding.tvNoBookmarkFound.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, favourites.binding.tvNoBookmarkFound.visibility)
        // The favourites table itself must be empty, checked through the dao on another thread.
        assertEquals(0, Executors.newSingleThreadExecutor().submit<Int> {
            repository.favoriteDao.allTranslations.size
        }.get())

        // History's delete must empty the translation table as well.
        history.binding.btnDelete.performClick()
        waitFor { history.binding.tvNoBookmarkFound.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, history.binding.tvNoBookmarkFound.visibility)
        assertEquals(0, Executors.newSingleThreadExecutor().submit<Int> {
            repository.translationDao.allTranslations.size
        }.get())
    }
}
