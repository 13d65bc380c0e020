package com.solmetia.inside.aafontskeyboard.model

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import translation.async.DataRepository
import viewmodel.TranslationRepository

internal object TranslationRepositoryDefinition : (Scope, ParametersHolder) -> TranslationRepository {
  override fun invoke(scope: Scope, parameters: ParametersHolder): TranslationRepository =
      TranslationRepository(scope.get<DataRepository>())
}
