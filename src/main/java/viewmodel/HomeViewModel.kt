package viewmodel

import androidx.lifecycle.ViewModel
import translation.async.DataRepository

class HomeViewModel(val remoteConfig: DataRepository) : ViewModel()
