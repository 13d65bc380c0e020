/*
 * Koin definition that creates a TranslateViewModel over the scope's DataRepository and ignores
 * any passed parameters.
 */
package com.solmetia.inside.aafontskeyboard.model

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import translation.async.DataRepository
import viewmodel.TranslateViewModel

internal object TranslateViewModelDefinition : (Scope, ParametersHolder) -> TranslateViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): TranslateViewModel =
      TranslateViewModel(scope.get<DataRepository>())
}
