package viewmodel

import androidx.lifecycle.ViewModel

class ConversationViewModel : ViewModel()
