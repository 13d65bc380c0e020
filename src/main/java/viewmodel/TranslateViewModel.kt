package viewmodel

import androidx.lifecycle.ViewModel

class TranslateViewModel : ViewModel()
