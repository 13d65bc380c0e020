package viewmodel

import androidx.lifecycle.ViewModel
import translation.async.DataRepository

/** The dictionary screen's model: the repository with the ad ids and the speech helper. */
class DictionaryViewModel(@JvmField val repository: DataRepository) : ViewModel()
