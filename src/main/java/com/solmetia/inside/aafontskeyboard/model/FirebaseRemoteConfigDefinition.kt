/*
 * Supplies Koin with the app-wide Firebase Remote Config instance after setting its minimum fetch
 * interval to 60 seconds.
 */
package com.solmetia.inside.aafontskeyboard.model

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FirebaseRemoteConfigDefinition : (Scope, ParametersHolder) -> FirebaseRemoteConfig
    {
  override fun invoke(scope: Scope, parameters: ParametersHolder): FirebaseRemoteConfig {
    val firebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance()
    // Within 60 seconds of the last successful fetch, later fetches return cached values instead
    // of contacting the server.
    val configSettings = FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(60).build()
    // The returned Task is not awaited, so the instance is handed back while the settings are
    // still being applied.
    firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
    return firebaseRemoteConfig
  }
}
