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
import viewmodel.TranslationRepository
import viewmodel.BookmarkViewModel
import viewmodel.HistoryViewModel
import viewmodel.FavoriteViewModel
import viewmodel.SplashViewModel

internal object AppModuleGetModuleClosure : (Module) -> Unit {
  override fun invoke(module: Module) {
    // Singles, then the view model factories
    module.single<MyDatabase>(definition = AppModuleGetModuleClosure1x1)
    module.single<BookmarkDao>(definition = AppModuleGetModuleClosure1x2)
    module.single<TranslationDao>(definition = AppModuleGetModuleClosure1x3)
    module.single<ConversationDao>(definition = AppModuleGetModuleClosure1x4)
    module.single<FavoriteDao>(definition = AppModuleGetModuleClosure1x5)
    module.single<FirebaseRemoteConfig>(definition = FirebaseRemoteConfigDefinition)
    module.single<PreferenceStore>(definition = PreferenceStoreDefinition)
    module.single<Countrylist>(definition = CountryListDefinition)
    module.single<GammingNameList>(definition = GammingNameListDefinition)
    module.single<SpeechHelper>(definition = AppModuleGetModuleClosure1x10)
    // made at start: its init hands it to the ad classes before any screen calls them
    module.single<DataRepository>(createdAtStart = true, definition = AppModuleGetModuleClosure1x11)
    module.viewModel<KeyboardViewModel>(definition = AppModuleGetModuleClosure1x12)
    module.viewModel<SplashViewModel>(definition = AppModuleGetModuleClosure1x13)
    module.viewModel<LanguageViewModel>(definition = AppModuleGetModuleClosure1x14)
    module.viewModel<EmojiViewModel>(definition = AppModuleGetModuleClosure1x15)
    module.viewModel<FontViewModel>(definition = AppModuleGetModuleClosure1x16)
    module.viewModel<SettingsViewModel>(definition = AppModuleGetModuleClosure1x17)
    module.viewModel<HomeViewModel>(definition = AppModuleGetModuleClosure1x18)
    module.viewModel<FavoriteViewModel>(definition = AppModuleGetModuleClosure1x19)
    module.viewModel<HistoryViewModel>(definition = AppModuleGetModuleClosure1x20)
    module.viewModel<BookmarkViewModel>(definition = AppModuleGetModuleClosure1x21)
    module.viewModel<TranslateViewModel>(definition = AppModuleGetModuleClosure1x22)
    module.viewModel<TranslationRepository>(definition = AppModuleGetModuleClosure1x23)
    module.viewModel<ConversationViewModel>(definition = AppModuleGetModuleClosure1x24)
    module.viewModel<DictionaryViewModel>(definition = DictionaryViewModelDefinition)
    module.viewModel<FontsViewModel>(definition = FontsViewModelDefinition)
  }
}
