/*
 * Koin definition that creates a LanguageViewModel with one dependency resolved from the scope by
 * its parameter type.
 */
package com.solmetia.inside.aafontskeyboard.model

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodel.LanguageViewModel

internal object LanguageViewModelDefinition : (Scope, ParametersHolder) -> LanguageViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): LanguageViewModel = LanguageViewModel(scope.get())
}
