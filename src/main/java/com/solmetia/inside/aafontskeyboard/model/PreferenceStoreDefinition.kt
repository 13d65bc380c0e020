/*
 * Koin factory returning PreferenceStore.getInstance for the Context resolved from Koin, so an
 * Android Context must be registered first.
 */
package com.solmetia.inside.aafontskeyboard.model

import android.content.Context
import emoji.PreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PreferenceStoreDefinition : (Scope, ParametersHolder) -> PreferenceStore {
  override fun invoke(scope: Scope, parameters: ParametersHolder): PreferenceStore =
      PreferenceStore.getInstance(scope.get<Context>())
}
