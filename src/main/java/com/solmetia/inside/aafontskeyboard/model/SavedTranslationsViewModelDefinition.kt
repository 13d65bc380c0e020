/*
 * Koin definition that wraps the scope's DataRepository in a new SavedTranslationsViewModel; any
 * values passed in the ParametersHolder are ignored.
 */
package com.solmetia.inside.aafontskeyboard.model

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import translation.async.DataRepository
import viewmodel.SavedTranslationsViewModel

internal object SavedTranslationsViewModelDefinition : (Scope, ParametersHolder) -> SavedTranslationsViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): SavedTranslationsViewModel =
      SavedTranslationsViewModel(scope.get<DataRepository>())
}
