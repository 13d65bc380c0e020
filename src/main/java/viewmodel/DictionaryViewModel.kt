package viewmodel

import androidx.lifecycle.ViewModel

class DictionaryViewModel : ViewModel()
