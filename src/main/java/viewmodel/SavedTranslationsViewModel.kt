/*
 * Holds the repository; update hands a row, which may be null, to the repository's saveFavorite.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable
import translation.async.DataRepository

/** The History and Favourites screens' view model. */
class SavedTranslationsViewModel(@JvmField val repository: DataRepository) : ViewModel() {

    fun update(item: TranslationTable?) = repository.saveFavorite(item)
}
