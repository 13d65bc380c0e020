package viewmodel

import androidx.lifecycle.ViewModel
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable
import translation.async.DataRepository

/** The History and Favourites screens' view model; its callers read the repository under three names. */
class TranslationRepository(@JvmField val dataRepository: DataRepository) : ViewModel() {
    @JvmField val repository = dataRepository
    @JvmField val translator = dataRepository

    fun update(item: TranslationTable?) = dataRepository.saveFavorite(item)
}
