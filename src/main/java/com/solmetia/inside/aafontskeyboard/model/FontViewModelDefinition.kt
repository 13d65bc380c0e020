/*
 * Koin definition that returns a new FontViewModel each call, using neither the scope nor the
 * parameters.
 */
package com.solmetia.inside.aafontskeyboard.model

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodel.FontViewModel

internal object FontViewModelDefinition : (Scope, ParametersHolder) -> FontViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): FontViewModel = FontViewModel()
}
