package com.solmetia.inside.aafontskeyboard.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solmetia.inside.aafontskeyboard.data.DataRepository

class StartViewModel(
    private val dataRepositry: DataRepository,
) : ViewModel() {

    fun setAgreedWithTerms() {
        dataRepositry.setAgreedWithTerms()
    }

    fun isAgreedWithTerms():Boolean{
        return dataRepositry.isAgreedWithTerms()
    }

    fun isSplashNative():MutableLiveData<Boolean>{
        return dataRepositry.isSplashNative
    }
    fun isSplashIntrstitialOnClose():MutableLiveData<Boolean>{
        return dataRepositry.isSplashInterstitialOnClose
    }

}
