package viewmodel

import androidx.lifecycle.ViewModel

/** The emoji view model as the app module registers it; no screen reads it. */
class EmojiViewModel : ViewModel()
