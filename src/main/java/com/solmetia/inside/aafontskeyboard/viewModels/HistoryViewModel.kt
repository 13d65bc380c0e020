package com.solmetia.inside.aafontskeyboard.viewModels

import androidx.lifecycle.ViewModel

import com.solmetia.inside.aafontskeyboard.data.DataRepository
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable

class HistoryViewModel(
    private val dataRepositry: DataRepository,
) : ViewModel() {

    fun getAllTranslation(onResult: (List<TranslationTable>) -> Unit) {
        dataRepositry.getAllTranslations {
            onResult(it)
        }
    }

    fun getAllFavoriteTranslation(onResult: (List<TranslationTable>) -> Unit) {
        dataRepositry.getAllFavoriteTranslation {
            onResult(it)
        }
    }

    fun deleteAllHistory(function: () -> Unit) {
        dataRepositry.deleteAllHistory(function)
    }

    fun deleteAllFavorite(function: () -> Unit) {
        dataRepositry.deleteAllFavorite(function)
    }
}
