package com.solmetia.inside.aafontskeyboard.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solmetia.inside.aafontskeyboard.data.DataRepository

class SetKeyboardViewModel(
    private val dataRepositry: DataRepository,
) : ViewModel() {



    fun setKeyboardNative(): MutableLiveData<Boolean> {
        return dataRepositry.setKeyboardNative
    }
}
