/*
 * Provides the language list for speech and a name search over it, caching the repository's
 * countriesList on the first search.
 */
package com.solmetia.inside.aafontskeyboard.viewModels

import androidx.lifecycle.ViewModel

import com.solmetia.inside.aafontskeyboard.data.DataRepository
import com.solmetia.inside.aafontskeyboard.model.Country

import java.util.ArrayList
import java.util.Locale

class LanguageSelectionViewModel(private val dataRepository: DataRepository) : ViewModel() {
    var languagesListForSpeech: ArrayList<Country>? = null

    fun getLanguageName(detectLanguageCode: String): String? {
        return dataRepository.getLanguageName(detectLanguageCode)
    }

    fun getLanguageListForSpeech(): ArrayList<Country> {
        return dataRepository.countriesList
    }

    /**
     * Matches item names against the query as lowercase substrings in the default locale. A null
     * query becomes an empty string, which every name contains, so all items come back. For the
     * query "EN", both "English" and "French" match "en". The callback runs before the method
     * returns, with a new list that may be empty.
     */
    fun serachSourceLanguage(query: String?, onSerchingDone: (ArrayList<Country>) -> Unit) {
        if (languagesListForSpeech == null) {
            languagesListForSpeech = dataRepository.countriesList
        }
        val filteredList = ArrayList<Country>()

        languagesListForSpeech?.let {
            for (item in it) {
                if (item.name.lowercase(
                        Locale.getDefault()
                    ).contains(query?.lowercase(Locale.getDefault()) ?: "")
                ) {
                    filteredList.add(item)
                }
            }
        }
        onSerchingDone.invoke(filteredList)
    }
}
