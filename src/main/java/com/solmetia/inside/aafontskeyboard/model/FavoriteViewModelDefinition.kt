/*
 * Koin definition that builds a new FavoriteViewModel on each call, using neither the scope nor
 * the parameters.
 */
package com.solmetia.inside.aafontskeyboard.model

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodel.FavoriteViewModel

internal object FavoriteViewModelDefinition : (Scope, ParametersHolder) -> FavoriteViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): FavoriteViewModel = FavoriteViewModel()
}
