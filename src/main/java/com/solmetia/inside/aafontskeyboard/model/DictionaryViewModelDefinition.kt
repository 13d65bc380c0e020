/*
 * Builds a DictionaryViewModel for Koin, handing it the single dependency the calling scope
 * resolves by type.
 */
package com.solmetia.inside.aafontskeyboard.model

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodel.DictionaryViewModel

internal object DictionaryViewModelDefinition : (Scope, ParametersHolder) -> DictionaryViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): DictionaryViewModel = DictionaryViewModel(scope.get())
}
