/*
 * Koin definition that takes the Room database from the scope and returns its favourites DAO, so
 * the DAO comes from that database instance.
 */
package com.solmetia.inside.aafontskeyboard.model

import com.solmetia.inside.aafontskeyboard.data.roompu.dao.FavoriteDao
import com.solmetia.inside.aafontskeyboard.datah.roompu.MyDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FavoriteDaoDefinition : (Scope, ParametersHolder) -> FavoriteDao {
  override fun invoke(scope: Scope, parameters: ParametersHolder): FavoriteDao =
      scope.get<MyDatabase>().getFavoriteDao()
}
