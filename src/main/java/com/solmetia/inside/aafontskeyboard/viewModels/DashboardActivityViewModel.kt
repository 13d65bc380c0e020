package com.solmetia.inside.aafontskeyboard.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solmetia.inside.aafontskeyboard.data.DataRepository

class DashboardActivityViewModel(
    private val dataRepositry: DataRepository,
) : ViewModel() {

    fun exitAppInterstitial(): MutableLiveData<Boolean> {
        return dataRepositry.exitAppInterstitial
    }

    fun drawerNative(): MutableLiveData<Boolean> {
        return dataRepositry.drawerNative
    }

    fun btnAboutInterstitial(): MutableLiveData<Boolean> {
        return dataRepositry.btnAboutInterstitial
    }

    fun btnSettingInterstitial(): MutableLiveData<Boolean> {
        return dataRepositry.btnSettingInterstitial
    }

    fun btnTestInterstitial(): MutableLiveData<Boolean> {
        return dataRepositry.btnTestInterstitial
    }

    fun insertBookmark(toString: String) {
        dataRepositry.insertBookmark(toString)
    }
}
