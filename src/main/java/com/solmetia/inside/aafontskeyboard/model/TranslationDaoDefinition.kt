/*
 * Koin definition that takes the Room database from the scope and returns its translation DAO, so
 * the DAO comes from that database instance.
 */
package com.solmetia.inside.aafontskeyboard.model

import com.solmetia.inside.aafontskeyboard.data.roompu.dao.TranslationDao
import com.solmetia.inside.aafontskeyboard.datah.roompu.MyDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TranslationDaoDefinition : (Scope, ParametersHolder) -> TranslationDao {
  override fun invoke(scope: Scope, parameters: ParametersHolder): TranslationDao =
      scope.get<MyDatabase>().getTranslationDao()
}
