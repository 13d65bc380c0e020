package com.solmetia.inside.aafontskeyboard.model

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import emoji.PreferenceStore
import org.koin.core.module.Module

internal object AppModuleGetModuleClosure : (Module) -> Unit {
  override fun invoke(module: Module) {
    // Singles, then the view model factories
    module.single<FirebaseRemoteConfig>(definition = FirebaseRemoteConfigDefinition)
    module.single<PreferenceStore>(definition = PreferenceStoreDefinition)
    module.single<GammingNameList>(definition = GammingNameListDefinition)
  }
}
