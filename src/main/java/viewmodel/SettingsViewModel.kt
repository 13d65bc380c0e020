package viewmodel

import androidx.lifecycle.ViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import translation.async.DataRepository

/** Made by the plain ViewModelProvider (the splash), so it takes its repository from Koin itself. */
class SettingsViewModel : ViewModel(), KoinComponent {
    val adsRepository: DataRepository by inject()
}
