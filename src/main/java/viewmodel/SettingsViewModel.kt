package viewmodel

import androidx.lifecycle.ViewModel

class SettingsViewModel : ViewModel()
