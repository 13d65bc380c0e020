package viewmodel

import androidx.lifecycle.ViewModel

class LanguageViewModel : ViewModel()
