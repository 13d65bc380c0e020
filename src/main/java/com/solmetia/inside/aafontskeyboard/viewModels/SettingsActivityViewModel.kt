/*
 * Exposes one Boolean LiveData, the repository's btnSettingInterstitial, which is the same
 * property DashboardActivityViewModel returns from btnSettingInterstitial.
 */
package com.solmetia.inside.aafontskeyboard.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solmetia.inside.aafontskeyboard.data.DataRepository

class SettingsActivityViewModel(
    private val dataRepository: DataRepository,
) : ViewModel() {

    fun settingBackInterstitialEnable(): MutableLiveData<Boolean> {
        return dataRepository.btnSettingInterstitial
    }
}
