/*
 * Koin definition that takes the Room database from the scope and returns its conversation DAO, so
 * the DAO comes from that database instance.
 */
package com.solmetia.inside.aafontskeyboard.model

import com.solmetia.inside.aafontskeyboard.data.roompu.dao.ConversationDao
import com.solmetia.inside.aafontskeyboard.datah.roompu.MyDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConversationDaoDefinition : (Scope, ParametersHolder) -> ConversationDao {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ConversationDao =
      scope.get<MyDatabase>().getConversationDao()
}
