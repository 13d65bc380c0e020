package viewmodel

import androidx.lifecycle.ViewModel
import translation.async.DataRepository

/** The languages screen's model: the repository with the language list and the ad ids. */
class LanguageViewModel(@JvmField val repository: DataRepository) : ViewModel()
