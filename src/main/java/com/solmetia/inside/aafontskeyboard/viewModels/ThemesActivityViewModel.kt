/*
 * Exposes two Boolean LiveData flags from the repository, themeslisteningative and
 * themesBackInterstitial. Both are the repository's own objects, so a value set there reaches this
 * screen's observers.
 */
package com.solmetia.inside.aafontskeyboard.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solmetia.inside.aafontskeyboard.data.DataRepository

class ThemesActivityViewModel(
    private val dataRepository: DataRepository,
) : ViewModel() {

    fun themeslisteningative(): MutableLiveData<Boolean> {
        return dataRepository.themeslisteningative
    }

    fun themesBackInterstitial(): MutableLiveData<Boolean> {
        return dataRepository.themesBackInterstitial
    }
}
