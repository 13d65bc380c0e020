/*
 * Builds a FontsViewModel for Koin from two dependencies, each resolved from the calling scope by
 * its constructor type.
 */
package com.solmetia.inside.aafontskeyboard.model

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodel.FontsViewModel

internal object FontsViewModelDefinition : (Scope, ParametersHolder) -> FontsViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): FontsViewModel = FontsViewModel(scope.get(), scope.get())
}
