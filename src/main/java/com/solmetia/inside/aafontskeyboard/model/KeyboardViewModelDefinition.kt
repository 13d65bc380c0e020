/*
 * Koin definition that builds a new KeyboardViewModel on each call, using neither the scope nor
 * the parameters.
 */
package com.solmetia.inside.aafontskeyboard.model

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodel.KeyboardViewModel

internal object KeyboardViewModelDefinition : (Scope, ParametersHolder) -> KeyboardViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): KeyboardViewModel = KeyboardViewModel()
}
