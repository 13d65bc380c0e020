/*
 * Checks that a translation inserted through the repository's DAO and then starred shows up in the
 * history with its star, and that mode 0 then holds only that row. Rows are inserted on a worker
 * thread. They are read back through LoadTranslationsTask run with doAsync, and the test polls the
 * main looper until its callback fires.
 */
package translation.async

import android.os.Looper.getMainLooper
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable
import java.util.concurrent.Executors
import org.jetbrains.anko.doAsync
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TranslationStoreTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun load(repository: DataRepository, mode: Int): List<TranslationTable> {
        var rows: List<TranslationTable>? = null
        // doAsync runs the task off the main thread. The callback sets rows, and the loop waits
        // for that while idling the main looper in case the callback is posted there.
        repository.doAsync(task = LoadTranslationsTask(mode, repository) { rows = it })
        val end = System.currentTimeMillis() + 5000
        while (rows == null && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
        // rows!! fails the test if five seconds pass with no result.
        return rows!!
    }

    @Test
    fun storesATranslationAndItsStar() {
        RuntimeEnvironment.getApplication()
        val repository = GlobalContext.get().get<DataRepository>()
        val row = TranslationTable("English", "Spanish", "good morning", "buenos días", "en", "es")
        // insert returns the new row id as a Long. It is kept on the row so the mode 0 result can
        // be compared by id.
        row.id = Executors.newSingleThreadExecutor().submit<Long> { repository.translationDao.insert(row) }
            .get().toInt()
        row.isFavorite = true
        // saveFavorite may finish later, so the loop below re-reads until the star and a mode 0
        // row are both visible, or until five seconds pass.
        repository.saveFavorite(row)

        val end = System.currentTimeMillis() + 5000
        var history = load(repository, 1)
        // history[0] assumes at least one row, and the inserted row is expected there.
        while (!(history[0].isFavorite && load(repository, 0).isNotEmpty()) && System.currentTimeMillis() < end) {
            history = load(repository, 1)
        }
        assertEquals(listOf("buenos días"), history.map { it.outputStr })
        assertTrue(history[0].isFavorite)
        assertEquals("es", history[0].destLanCode)
        assertEquals(listOf(row.id), load(repository, 0).map { it.id })
    }
}
