/*
 * Background writes for a translation's favorite state, chosen by mode. Mode 0 calls
 * updateFavorite on the translation DAO, and mode 1 does so on the favorite DAO, both with the
 * table's flag and id. Mode 2 inserts the table through the favorite DAO, and any other mode
 * deletes it.
 */
package translation.async

import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable
import org.jetbrains.anko.AnkoAsyncContext

internal class TranslationDbTask(
    val mode: Int,
    val repository: DataRepository,
    val table: TranslationTable
) :
    (AnkoAsyncContext<DataRepository>) -> Unit {
    override fun invoke(context: AnkoAsyncContext<DataRepository>) {
        when (mode) {
            0 -> {
                repository.translationDao.updateFavorite(table.isFavorite, table.id)
            }
            1 -> {
                repository.favoriteDao.updateFavorite(table.isFavorite, table.id)
            }
            2 -> {
                repository.favoriteDao.insert(table)
            }
            else -> {
                repository.favoriteDao.delete(table)
            }
        }
    }

}
