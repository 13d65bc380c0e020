/*
 * Background write for a single favorite row: mode 0 inserts it through the favorite DAO, and any
 * other mode deletes it. No callback follows.
 */
package translation.async

import com.solmetia.inside.aafontskeyboard.data.roompu.entity.FavoriteTable
import org.jetbrains.anko.AnkoAsyncContext

internal class FavoriteDbTask(
    val mode: Int,
    val repository: DataRepository,
    val favorite: FavoriteTable
) :
    (AnkoAsyncContext<DataRepository>) -> Unit {
    override fun invoke(context: AnkoAsyncContext<DataRepository>) {
        when (mode) {
            0 -> {
                repository.favoriteDao.insert(favorite)
            }
            else -> {
                repository.favoriteDao.delete(favorite)
            }
        }
    }

}
