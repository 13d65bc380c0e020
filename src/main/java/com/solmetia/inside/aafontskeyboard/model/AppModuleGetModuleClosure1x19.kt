package com.solmetia.inside.aafontskeyboard.model

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodel.FavoriteViewModel

internal object AppModuleGetModuleClosure1x19 : (Scope, ParametersHolder) -> FavoriteViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): FavoriteViewModel = FavoriteViewModel()
}
