package translation.async

import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable
import org.jetbrains.anko.AnkoAsyncContext

internal class TranslationDbTask(
    val mode: Int,
    val repository: DataRepository,
    val table: TranslationTable
) :
    (AnkoAsyncContext<DataRepository>) -> Unit {
    override fun invoke(p1: AnkoAsyncContext<DataRepository>) {
        when (mode) {
            0 -> {
                repository.translationTableDAO.updateFAv(table.isFavorite, table.id)
            }
            1 -> {
                repository.favoriteTblDao.updateFAv(table.isFavorite, table.id)
            }
            2 -> {
                repository.favoriteTblDao.insert(table)
            }
            else -> {
                repository.favoriteTblDao.delete(table)
            }
        }
    }

}
