package com.solmetia.inside.aafontskeyboard.model

import viewmodel.BookmarkViewModel
import viewmodel.ConversationViewModel
import viewmodel.FavoriteViewModel
import viewmodel.FontViewModel
import viewmodel.HistoryViewModel
import viewmodel.HomeViewModel
import viewmodel.KeyboardViewModel
import viewmodel.LanguageViewModel
import viewmodel.SettingsViewModel
import viewmodel.SplashViewModel
import viewmodel.EmojiViewModel
import viewmodel.TranslateViewModel
import viewmodel.TranslationRepository
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.BookmarkDao
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.ConversationDao
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.FavoriteDao
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.TranslationDao
import com.solmetia.inside.aafontskeyboard.datah.roompu.MyDatabase
import com.solmetia.inside.aafontskeyboard.utlits.SpeechHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import emoji.PreferenceStore
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import translation.async.DataRepository

internal object AppModuleGetModuleClosure : (Module) -> Unit {
  override fun invoke(module: Module) {
    val rootScope = module.rootScope
    var definitions = module.definitions
    // Kind 1 registers a single instance, kind 2 a view model factory
    var options = module.makeOptions(false)
    var definition: BeanDefinition<*> = BeanDefinition(rootScope, MyDatabase::class,
        AppModuleGetModuleClosure1x1, 1, options)
    definitions.addDefinition(definition)
    options = module.makeOptions(false)
    definition = BeanDefinition(rootScope, BookmarkDao::class,
        AppModuleGetModuleClosure1x2, 1, options)
    definitions.addDefinition(definition)
    options = module.makeOptions(false)
    definition = BeanDefinition(rootScope, TranslationDao::class,
        AppModuleGetModuleClosure1x3, 1, options)
    definitions.addDefinition(definition)
    options = module.makeOptions(false)
    definition = BeanDefinition(rootScope, ConversationDao::class,
        AppModuleGetModuleClosure1x4, 1, options)
    definitions.addDefinition(definition)
    options = module.makeOptions(false)
    definition = BeanDefinition(rootScope, FavoriteDao::class,
        AppModuleGetModuleClosure1x5, 1, options)
    definitions.addDefinition(definition)
    options = module.makeOptions(false)
    definition = BeanDefinition(rootScope, FirebaseRemoteConfig::class,
        FirebaseRemoteConfigDefinition, 1, options)
    definitions.addDefinition(definition)
    options = module.makeOptions(false)
    definition = BeanDefinition(rootScope, PreferenceStore::class, PreferenceStoreDefinition, 1,
        options)
    definitions.addDefinition(definition)
    options = module.makeOptions(false)
    definition = BeanDefinition(rootScope, Countrylist::class, CountryListDefinition, 1, options)
    definitions.addDefinition(definition)
    options = module.makeOptions(false)
    definition = BeanDefinition(rootScope, GammingNameList::class, GammingNameListDefinition, 1,
        options)
    definitions.addDefinition(definition)
    options = module.makeOptions(false)
    definition = BeanDefinition(rootScope, SpeechHelper::class, AppModuleGetModuleClosure1x10, 1,
        options)
    definitions.addDefinition(definition)
    options = module.makeOptions(false)
    definition = BeanDefinition(rootScope, DataRepository::class, AppModuleGetModuleClosure1x11, 1,
        options)
    definitions.addDefinition(definition)
    options = module.makeOptions(false)
    definition = BeanDefinition(rootScope, KeyboardViewModel::class, AppModuleGetModuleClosure1x12,
        2, options)
    definitions.addDefinition(definition)
    definition.setIsViewModel()
    options = module.makeOptions(false)
    definition = BeanDefinition(rootScope, SplashViewModel::class, AppModuleGetModuleClosure1x13, 2,
        options)
    definitions.addDefinition(definition)
    definition.setIsViewModel()
    options = module.makeOptions(false)
    definition = BeanDefinition(rootScope, LanguageViewModel::class, AppModuleGetModuleClosure1x14,
        2, options)
    definitions.addDefinition(definition)
    definition.setIsViewModel()
    options = module.makeOptions(false)
    definition = BeanDefinition(rootScope, EmojiViewModel::class, AppModuleGetModuleClosure1x15, 2,
        options)
    definitions.addDefinition(definition)
    definition.setIsViewModel()
    options = module.makeOptions(false)
    definition = BeanDefinition(rootScope, FontViewModel::class, AppModuleGetModuleClosure1x16, 2,
        options)
    definitions.addDefinition(definition)
    definition.setIsViewModel()
    options = module.makeOptions(false)
    definition = BeanDefinition(rootScope, SettingsViewModel::class, AppModuleGetModuleClosure1x17,
        2, options)
    definitions.addDefinition(definition)
    definition.setIsViewModel()
    options = module.makeOptions(false)
    definition = BeanDefinition(rootScope, HomeViewModel::class, AppModuleGetModuleClosure1x18, 2,
        options)
    definitions.addDefinition(definition)
    definition.setIsViewModel()
    options = module.makeOptions(false)
    definition = BeanDefinition(rootScope, FavoriteViewModel::class, AppModuleGetModuleClosure1x19,
        2, options)
    definitions.addDefinition(definition)
    definition.setIsViewModel()
    options = module.makeOptions(false)
    definition = BeanDefinition(rootScope, HistoryViewModel::class, AppModuleGetModuleClosure1x20,
        2, options)
    definitions.addDefinition(definition)
    definition.setIsViewModel()
    options = module.makeOptions(false)
    definition = BeanDefinition(rootScope, BookmarkViewModel::class, AppModuleGetModuleClosure1x21,
        2, options)
    definitions.addDefinition(definition)
    definition.setIsViewModel()
    options = module.makeOptions(false)
    definition = BeanDefinition(rootScope, TranslateViewModel::class,
        AppModuleGetModuleClosure1x22, 2, options)
    definitions.addDefinition(definition)
    definition.setIsViewModel()
    options = module.makeOptions(false)
    definition = BeanDefinition(rootScope, TranslationRepository::class,
        AppModuleGetModuleClosure1x23, 2, options)
    definitions.addDefinition(definition)
    definition.setIsViewModel()
    options = module.makeOptions(false)
    definition = BeanDefinition(rootScope, ConversationViewModel::class,
        AppModuleGetModuleClosure1x24, 2, options)
    definitions.addDefinition(definition)
    definition.setIsViewModel()
  }
}
