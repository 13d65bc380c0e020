/*
 * Registers the app's shared objects and screen view models with Koin, each built by a separate
 * definition object. Single entries hold one shared instance per Koin application, created on
 * first request unless marked to be created at start. View model entries give each owning screen
 * its own instance, kept across configuration changes and resolved from the singles as needed.
 */
package com.solmetia.inside.aafontskeyboard.model

import com.solmetia.inside.aafontskeyboard.data.roompu.dao.BookmarkDao
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.ConversationDao
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.FavoriteDao
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.TranslationDao
import com.solmetia.inside.aafontskeyboard.datah.roompu.MyDatabase
import com.solmetia.inside.aafontskeyboard.utlits.SpeechHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import emoji.PreferenceStore
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import translation.async.DataRepository
import viewmodel.EmojiViewModel
import viewmodel.FontViewModel
import viewmodel.KeyboardViewModel
import viewmodel.HomeViewModel
import viewmodel.SettingsViewModel
import viewmodel.ConversationViewModel
import viewmodel.DictionaryViewModel
import viewmodel.FontsViewModel
import viewmodel.LanguageViewModel
import viewmodel.TranslateViewModel
import viewmodel.SavedTranslationsViewModel
import viewmodel.BookmarkViewModel
import viewmodel.HistoryViewModel
import viewmodel.FavoriteViewModel
import viewmodel.SplashViewModel

/**
 * Being a function of Module, this object can be passed wherever a Koin module declaration block
 * is expected, so all bindings are added to the module it receives.
 */
internal object AppModule : (Module) -> Unit {
  override fun invoke(module: Module) {
    // Singles, then the view model factories
    module.single<MyDatabase>(definition = DatabaseDefinition)
    module.single<BookmarkDao>(definition = BookmarkDaoDefinition)
    module.single<TranslationDao>(definition = TranslationDaoDefinition)
    module.single<ConversationDao>(definition = ConversationDaoDefinition)
    module.single<FavoriteDao>(definition = FavoriteDaoDefinition)
    module.single<FirebaseRemoteConfig>(definition = FirebaseRemoteConfigDefinition)
    module.single<PreferenceStore>(definition = PreferenceStoreDefinition)
    module.single<Countrylist>(definition = CountryListDefinition)
    module.single<GammingNameList>(definition = GammingNameListDefinition)
    module.single<SpeechHelper>(definition = SpeechHelperDefinition)
    // made at start: its init hands it to the ad classes before any screen calls them
    module.single<DataRepository>(createdAtStart = true, definition = DataRepositoryDefinition)
    // Each viewModel entry builds a fresh instance per ViewModelStoreOwner instead of sharing one
    // across screens.
    module.viewModel<KeyboardViewModel>(definition = KeyboardViewModelDefinition)
    module.viewModel<SplashViewModel>(definition = SplashViewModelDefinition)
    module.viewModel<LanguageViewModel>(definition = LanguageViewModelDefinition)
    module.viewModel<EmojiViewModel>(definition = EmojiViewModelDefinition)
    module.viewModel<FontViewModel>(definition = FontViewModelDefinition)
    module.viewModel<SettingsViewModel>(definition = SettingsViewModelDefinition)
    module.viewModel<HomeViewModel>(definition = HomeViewModelDefinition)
    module.viewModel<FavoriteViewModel>(definition = FavoriteViewModelDefinition)
    module.viewModel<HistoryViewModel>(definition = HistoryViewModelDefinition)
    module.viewModel<BookmarkViewModel>(definition = BookmarkViewModelDefinition)
    module.viewModel<TranslateViewModel>(definition = TranslateViewModelDefinition)
    module.viewModel<SavedTranslationsViewModel>(definition = SavedTranslationsViewModelDefinition)
    module.viewModel<ConversationViewModel>(definition = ConversationViewModelDefinition)
    module.viewModel<DictionaryViewModel>(definition = DictionaryViewModelDefinition)
    module.viewModel<FontsViewModel>(definition = FontsViewModelDefinition)
  }
}
