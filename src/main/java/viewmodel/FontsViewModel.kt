package viewmodel

import androidx.lifecycle.ViewModel
import com.solmetia.inside.aafontskeyboard.model.GammingNameList
import translation.async.DataRepository

/** The gaming names and instant bio screens' model: the repository with the ad ids, and the ready-made names. */
class FontsViewModel(@JvmField val repository: DataRepository, @JvmField val gamingNames: GammingNameList) : ViewModel()
