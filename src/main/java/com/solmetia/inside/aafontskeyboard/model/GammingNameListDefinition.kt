/*
 * Koin factory that returns the existing GammingNameList.INSTANCE, so every request gets that same
 * object.
 */
package com.solmetia.inside.aafontskeyboard.model

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GammingNameListDefinition : (Scope, ParametersHolder) -> GammingNameList
    {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GammingNameList {
    return GammingNameList.INSTANCE
  }
}
