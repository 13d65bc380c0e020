/*
 * Koin definition that returns a new SplashViewModel each call, using neither the scope nor the
 * parameters.
 */
package com.solmetia.inside.aafontskeyboard.model

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodel.SplashViewModel

internal object SplashViewModelDefinition : (Scope, ParametersHolder) -> SplashViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): SplashViewModel = SplashViewModel()
}
