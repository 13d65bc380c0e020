package viewmodel

import androidx.lifecycle.ViewModel

/** The font view model as the app module registers it; no screen reads it. */
class FontViewModel : ViewModel()
