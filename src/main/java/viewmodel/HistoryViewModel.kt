package viewmodel

import androidx.lifecycle.ViewModel

/** The view model as the app module registers it; no screen reads it. */
class HistoryViewModel : ViewModel()
