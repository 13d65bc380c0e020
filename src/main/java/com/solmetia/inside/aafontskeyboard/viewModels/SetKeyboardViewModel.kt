/*
 * Exposes only the repository's setKeyboardNative Boolean LiveData, returning the repository's own
 * object so every observer sees its updates.
 */
package com.solmetia.inside.aafontskeyboard.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solmetia.inside.aafontskeyboard.data.DataRepository

class SetKeyboardViewModel(
    private val dataRepository: DataRepository,
) : ViewModel() {



    fun setKeyboardNative(): MutableLiveData<Boolean> {
        return dataRepository.setKeyboardNative
    }
}
