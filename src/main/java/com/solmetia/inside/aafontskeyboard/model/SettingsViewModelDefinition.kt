/*
 * Koin definition that builds a new SettingsViewModel on each call, using neither the scope nor
 * the parameters.
 */
package com.solmetia.inside.aafontskeyboard.model

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodel.SettingsViewModel

internal object SettingsViewModelDefinition : (Scope, ParametersHolder) -> SettingsViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsViewModel = SettingsViewModel()
}
