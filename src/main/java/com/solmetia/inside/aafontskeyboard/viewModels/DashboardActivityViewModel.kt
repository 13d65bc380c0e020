/*
 * Hands a dashboard screen the repository's Boolean LiveData flags for the exit, about, setting
 * and test interstitials and the drawer native slot. Each is the repository's own object, so a
 * value set on it reaches every observer. insertBookmark passes straight through.
 */
package com.solmetia.inside.aafontskeyboard.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solmetia.inside.aafontskeyboard.data.DataRepository

class DashboardActivityViewModel(
    private val dataRepository: DataRepository,
) : ViewModel() {

    fun exitAppInterstitial(): MutableLiveData<Boolean> {
        return dataRepository.exitAppInterstitial
    }

    fun drawerNative(): MutableLiveData<Boolean> {
        return dataRepository.drawerNative
    }

    fun btnAboutInterstitial(): MutableLiveData<Boolean> {
        return dataRepository.btnAboutInterstitial
    }

    fun btnSettingInterstitial(): MutableLiveData<Boolean> {
        return dataRepository.btnSettingInterstitial
    }

    fun btnTestInterstitial(): MutableLiveData<Boolean> {
        return dataRepository.btnTestInterstitial
    }

    fun insertBookmark(text: String) {
        dataRepository.insertBookmark(text)
    }
}
