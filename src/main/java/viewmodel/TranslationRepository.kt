package viewmodel

import androidx.lifecycle.ViewModel

class TranslationRepository : ViewModel()
