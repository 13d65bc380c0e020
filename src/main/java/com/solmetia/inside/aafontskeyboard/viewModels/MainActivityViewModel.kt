/*
 * Holds a DataRepository but declares no members, so it exposes nothing to its screen.
 */
package com.solmetia.inside.aafontskeyboard.viewModels

import androidx.lifecycle.ViewModel

import com.solmetia.inside.aafontskeyboard.data.DataRepository

class MainActivityViewModel(
    private val dataRepository: DataRepository,
) : ViewModel() {


}
