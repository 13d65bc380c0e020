/*
 * Koin definition that builds a new HistoryViewModel on each call, using neither the scope nor the
 * parameters.
 */
package com.solmetia.inside.aafontskeyboard.model

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodel.HistoryViewModel

internal object HistoryViewModelDefinition : (Scope, ParametersHolder) -> HistoryViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): HistoryViewModel = HistoryViewModel()
}
