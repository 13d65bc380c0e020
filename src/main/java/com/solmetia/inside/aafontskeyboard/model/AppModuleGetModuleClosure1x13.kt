package com.solmetia.inside.aafontskeyboard.model

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodel.SplashViewModel

internal object AppModuleGetModuleClosure1x13 : (Scope, ParametersHolder) -> SplashViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): SplashViewModel = SplashViewModel()
}
