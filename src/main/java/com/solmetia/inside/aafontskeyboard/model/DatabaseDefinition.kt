/*
 * Koin definition that opens the Room database named translation_database with the scope's
 * Context, building a new MyDatabase object on each call.
 */
package com.solmetia.inside.aafontskeyboard.model

import android.content.Context
import androidx.room.Room
import com.solmetia.inside.aafontskeyboard.datah.roompu.MyDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DatabaseDefinition : (Scope, ParametersHolder) -> MyDatabase {
  override fun invoke(scope: Scope, parameters: ParametersHolder): MyDatabase =
      Room.databaseBuilder(scope.get<Context>(), MyDatabase::class.java, "translation_database").build()
}
