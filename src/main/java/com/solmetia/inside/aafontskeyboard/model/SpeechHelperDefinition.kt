/*
 * Koin definition that creates a SpeechHelper with the scope's Context; without a registered
 * Context, resolution throws.
 */
package com.solmetia.inside.aafontskeyboard.model

import android.content.Context
import com.solmetia.inside.aafontskeyboard.utlits.SpeechHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SpeechHelperDefinition : (Scope, ParametersHolder) -> SpeechHelper {
  override fun invoke(scope: Scope, parameters: ParametersHolder): SpeechHelper =
      SpeechHelper(scope.get<Context>())
}
