package viewmodel

import androidx.lifecycle.ViewModel

class FontsViewModel : ViewModel()
