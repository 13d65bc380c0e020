package viewmodel

import androidx.lifecycle.ViewModel

/** The keyboard view model as the app module registers it; no screen reads it. */
class KeyboardViewModel : ViewModel()
