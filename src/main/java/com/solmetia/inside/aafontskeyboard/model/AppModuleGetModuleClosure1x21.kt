package com.solmetia.inside.aafontskeyboard.model

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodel.BookmarkViewModel

internal object AppModuleGetModuleClosure1x21 : (Scope, ParametersHolder) -> BookmarkViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): BookmarkViewModel = BookmarkViewModel()
}
