/*
 * Koin definition that creates a HomeViewModel with one dependency resolved from the scope by its
 * parameter type.
 */
package com.solmetia.inside.aafontskeyboard.model

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodel.HomeViewModel

internal object HomeViewModelDefinition : (Scope, ParametersHolder) -> HomeViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): HomeViewModel = HomeViewModel(scope.get())
}
