/*
 * Koin definition that takes the Room database from the scope and returns its bookmark DAO, so the
 * DAO comes from that database instance.
 */
package com.solmetia.inside.aafontskeyboard.model

import com.solmetia.inside.aafontskeyboard.data.roompu.dao.BookmarkDao
import com.solmetia.inside.aafontskeyboard.datah.roompu.MyDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BookmarkDaoDefinition : (Scope, ParametersHolder) -> BookmarkDao {
  override fun invoke(scope: Scope, parameters: ParametersHolder): BookmarkDao =
      scope.get<MyDatabase>().getBookmarkDao()
}
