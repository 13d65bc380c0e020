package viewmodel

import androidx.lifecycle.ViewModel
import translation.async.DataRepository

/** The Translate screen's view model: the screen reaches everything through the repository. */
class TranslateViewModel(@JvmField val repository: DataRepository) : ViewModel()
