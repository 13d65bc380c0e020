/*
 * Koin definition that creates a ConversationViewModel with one dependency resolved from the scope
 * by the constructor's parameter type.
 */
package com.solmetia.inside.aafontskeyboard.model

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodel.ConversationViewModel

internal object ConversationViewModelDefinition : (Scope, ParametersHolder) -> ConversationViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ConversationViewModel = ConversationViewModel(scope.get())
}
