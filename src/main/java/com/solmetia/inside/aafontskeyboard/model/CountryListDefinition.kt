/*
 * Koin factory that builds a new Countrylist each time it is called.
 */
package com.solmetia.inside.aafontskeyboard.model

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CountryListDefinition : (Scope, ParametersHolder) -> Countrylist
    {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Countrylist {
        return Countrylist()
  }
}
