package dictionary.view

import androidx.lifecycle.ViewModel
import d.n_2
import V4.B_2
import viewmodel.ConversationViewModel
import viewmodel.DictionaryViewModel
import viewmodel.FontsViewModel
import viewmodel.LanguageViewModel
import viewmodel.SettingsViewModel
import viewmodel.ThemeViewModel
import viewmodel.TranslateViewModel
import viewmodel.TranslationRepository

// Resolves the view model class selected by index for the given owner.
class ViewModelResolver(
    private val owner: n_2,
    private val factory: ViewModelStoreFactory,
    private val index: Int,
) : () -> Any {
    fun resolveViewModel(): ViewModel {
        val index = index
        when (index) {
            0 -> {
                return B_2.Q(owner, null, null, factory, DictionaryViewModel::class, null)
            }

            1 -> {
                return B_2.Q(owner, null, null, factory, ConversationViewModel::class, null)
            }

            2 -> {
                return B_2.Q(owner, null, null, factory, TranslationRepository::class, null)
            }

            3 -> {
                return B_2.Q(owner, null, null, factory, FontsViewModel::class, null)
            }

            4 -> {
                return B_2.Q(owner, null, null, factory, TranslationRepository::class, null)
            }

            5 -> {
                return B_2.Q(owner, null, null, factory, FontsViewModel::class, null)
            }

            6 -> {
                return B_2.Q(owner, null, null, factory, FontsViewModel::class, null)
            }

            7 -> {
                return B_2.Q(owner, null, null, factory, FontsViewModel::class, null)
            }

            8 -> {
                return B_2.Q(owner, null, null, factory, DictionaryViewModel::class, null)
            }

            9 -> {
                return B_2.Q(owner, null, null, factory, ThemeViewModel::class, null)
            }

            10 -> {
                return B_2.Q(owner, null, null, factory, DictionaryViewModel::class, null)
            }

            11 -> {
                return B_2.Q(owner, null, null, factory, LanguageViewModel::class, null)
            }

            12 -> {
                return B_2.Q(owner, null, null, factory, SettingsViewModel::class, null)
            }

            13 -> {
                return B_2.Q(owner, null, null, factory, SettingsViewModel::class, null)
            }

            else -> {
                return B_2.Q(owner, null, null, factory, TranslateViewModel::class, null)
            }
        }
    }

    override fun invoke(): Any {
        return when (index) {
            0 -> resolveViewModel()
            1 -> resolveViewModel()
            2 -> resolveViewModel()
            3 -> resolveViewModel()
            4 -> resolveViewModel()
            5 -> resolveViewModel()
            6 -> resolveViewModel()
            7 -> resolveViewModel()
            8 -> resolveViewModel()
            9 -> resolveViewModel()
            10 -> resolveViewModel()
            11 -> resolveViewModel()
            12 -> resolveViewModel()
            13 -> resolveViewModel()
            else -> resolveViewModel()
        }
    }
}
