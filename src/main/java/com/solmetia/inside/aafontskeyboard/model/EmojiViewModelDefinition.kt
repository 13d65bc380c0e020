/*
 * Koin definition that returns a new EmojiViewModel each call, using neither the scope nor the
 * parameters.
 */
package com.solmetia.inside.aafontskeyboard.model

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodel.EmojiViewModel

internal object EmojiViewModelDefinition : (Scope, ParametersHolder) -> EmojiViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): EmojiViewModel = EmojiViewModel()
}
