/*
 * Exposes only the repository's enableKeyboardNative Boolean LiveData, returned as the
 * repository's own object so observers see the values it gets.
 */
package com.solmetia.inside.aafontskeyboard.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solmetia.inside.aafontskeyboard.data.DataRepository

class EnableKeyboardViewModel(
    private val dataRepository: DataRepository,
) : ViewModel() {



    fun enableKeyboardNative(): MutableLiveData<Boolean> {
        return dataRepository.enableKeyboardNative
    }
}
