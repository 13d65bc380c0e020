/*
 * Lets a start screen record and check terms agreement through DataRepository. It also lets the
 * screen observe the splash native and splash interstitial-on-close Boolean LiveData, each
 * returned as the repository's own object.
 */
package com.solmetia.inside.aafontskeyboard.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solmetia.inside.aafontskeyboard.data.DataRepository

class StartViewModel(
    private val dataRepository: DataRepository,
) : ViewModel() {

    fun setAgreedWithTerms() {
        dataRepository.setAgreedWithTerms()
    }

    fun isAgreedWithTerms():Boolean{
        return dataRepository.isAgreedWithTerms()
    }

    fun isSplashNative():MutableLiveData<Boolean>{
        return dataRepository.isSplashNative
    }
    fun isSplashIntrstitialOnClose():MutableLiveData<Boolean>{
        return dataRepository.isSplashInterstitialOnClose
    }

}
