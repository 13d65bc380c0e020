/*
 * Looks up a view model through Koin for the given activity, with the class picked by a fixed
 * index. Indices 0, 8 and 10 give DictionaryViewModel, 1 gives ConversationViewModel, 2 and 4 give
 * SavedTranslationsViewModel, 3, 5, 6 and 7 give FontsViewModel, 9 gives ThemeViewModel, 11 gives
 * LanguageViewModel, 12 and 13 give SettingsViewModel, and any other index gives
 * TranslateViewModel. The supplied ViewModelStoreFactory is passed as the function that gives Koin
 * its store owner, so the activity's store decides how long instances live. Invoking the object
 * just delegates to resolveViewModel.
 */
package dictionary.view

import androidx.lifecycle.ViewModel
import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import viewmodel.ConversationViewModel
import viewmodel.DictionaryViewModel
import viewmodel.FontsViewModel
import viewmodel.LanguageViewModel
import viewmodel.SettingsViewModel
import viewmodel.ThemeViewModel
import viewmodel.TranslateViewModel
import viewmodel.SavedTranslationsViewModel

// Resolves the view model class selected by index for the given owner.
class ViewModelResolver(
    private val owner: ComponentActivity,
    private val factory: ViewModelStoreFactory,
    private val index: Int,
) : () -> Any {
    /**
     * Every branch passes no qualifier and no parameters. Indices that map to the same class, such
     * as 3 and 6, therefore get the same instance back from the same activity store, not separate
     * ones.
     */
    fun resolveViewModel(): ViewModel {
        when (index) {
            0 -> {
                return owner.getViewModel(null, DictionaryViewModel::class, factory, null)
            }

            1 -> {
                return owner.getViewModel(null, ConversationViewModel::class, factory, null)
            }

            2 -> {
                return owner.getViewModel(null, SavedTranslationsViewModel::class, factory, null)
            }

            3 -> {
                return owner.getViewModel(null, FontsViewModel::class, factory, null)
            }

            4 -> {
                return owner.getViewModel(null, SavedTranslationsViewModel::class, factory, null)
            }

            5 -> {
                return owner.getViewModel(null, FontsViewModel::class, factory, null)
            }

            6 -> {
                return owner.getViewModel(null, FontsViewModel::class, factory, null)
            }

            7 -> {
                return owner.getViewModel(null, FontsViewModel::class, factory, null)
            }

            8 -> {
                return owner.getViewModel(null, DictionaryViewModel::class, factory, null)
            }

            9 -> {
                return owner.getViewModel(null, ThemeViewModel::class, factory, null)
            }

            10 -> {
                return owner.getViewModel(null, DictionaryViewModel::class, factory, null)
            }

            11 -> {
                return owner.getViewModel(null, LanguageViewModel::class, factory, null)
            }

            12 -> {
                return owner.getViewModel(null, SettingsViewModel::class, factory, null)
            }

            13 -> {
                return owner.getViewModel(null, SettingsViewModel::class, factory, null)
            }

            else -> {
                // Any index above 13 or below 0 ends here, so both 14 and -1 resolve
                // TranslateViewModel.
                return owner.getViewModel(null, TranslateViewModel::class, factory, null)
            }
        }
    }

    /**
     * Every branch calls resolveViewModel, so the value is the same as calling it directly.
     * Because the result is typed Any, the caller has to cast it to the view model class it
     * expects.
     */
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
