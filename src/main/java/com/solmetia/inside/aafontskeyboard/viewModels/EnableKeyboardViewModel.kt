package com.solmetia.inside.aafontskeyboard.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solmetia.inside.aafontskeyboard.data.DataRepository

class EnableKeyboardViewModel(
    private val dataRepositry: DataRepository,
) : ViewModel() {



    fun enableKeyboardNative(): MutableLiveData<Boolean> {
        return dataRepositry.enableKeyboardNative
    }
}
