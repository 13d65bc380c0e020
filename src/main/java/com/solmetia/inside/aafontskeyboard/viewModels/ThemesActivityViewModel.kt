package com.solmetia.inside.aafontskeyboard.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solmetia.inside.aafontskeyboard.data.DataRepository

class ThemesActivityViewModel(
    private val dataRepositry: DataRepository,
) : ViewModel() {

    fun themeslisteningative(): MutableLiveData<Boolean> {
        return dataRepositry.themeslisteningative
    }

    fun themesBackInterstitial(): MutableLiveData<Boolean> {
        return dataRepositry.themesBackInterstitial
    }
}
