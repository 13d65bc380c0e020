/*
 * Reads all translations, or only favourites, from DataRepository and clears either set. The read
 * methods wrap onResult in a lambda that forwards the list as received. The delete methods pass
 * the caller's function straight through, so completion is reported however the repository invokes
 * it.
 */
package com.solmetia.inside.aafontskeyboard.viewModels

import androidx.lifecycle.ViewModel

import com.solmetia.inside.aafontskeyboard.data.DataRepository
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable

class HistoryViewModel(
    private val dataRepository: DataRepository,
) : ViewModel() {

    fun getAllTranslation(onResult: (List<TranslationTable>) -> Unit) {
        dataRepository.getAllTranslations {
            onResult(it)
        }
    }

    fun getAllFavoriteTranslation(onResult: (List<TranslationTable>) -> Unit) {
        dataRepository.getAllFavoriteTranslation {
            onResult(it)
        }
    }

    fun deleteAllHistory(function: () -> Unit) {
        dataRepository.deleteAllHistory(function)
    }

    fun deleteAllFavorite(function: () -> Unit) {
        dataRepository.deleteAllFavorite(function)
    }
}
