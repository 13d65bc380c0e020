package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import translation.async.DataRepository

/** Made by the plain ViewModelProvider (the splash), so it takes its repository from Koin itself. */
class SettingsViewModel : ViewModel(), KoinComponent {
    val adsRepository: DataRepository by inject()

    /** The themes screens' live values: the strip tile last tapped on the preview screen, the theme it shows, and
     *  a theme applied (the three themes pages then mark the applied tile again). */
    @JvmField val selectedThemeData = MutableLiveData<Any?>()
    @JvmField val themeModelData = MutableLiveData<Any?>()
    @JvmField val themes = MutableLiveData<Any?>()
}
