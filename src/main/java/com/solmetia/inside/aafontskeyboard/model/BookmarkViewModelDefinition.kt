/*
 * Koin definition that builds a new BookmarkViewModel on each call, using neither the scope nor
 * the parameters.
 */
package com.solmetia.inside.aafontskeyboard.model

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import viewmodel.BookmarkViewModel

internal object BookmarkViewModelDefinition : (Scope, ParametersHolder) -> BookmarkViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): BookmarkViewModel = BookmarkViewModel()
}
