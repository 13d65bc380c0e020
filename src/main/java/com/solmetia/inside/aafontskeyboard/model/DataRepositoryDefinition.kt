/*
 * Koin definition that builds the DataRepository from ten scope lookups: a first argument typed by
 * the constructor, the country and gaming name lists, remote config, the preference store, the
 * four DAOs and the speech helper. Each must be registered in the scope, or resolution throws when
 * this runs.
 */
package com.solmetia.inside.aafontskeyboard.model

import com.solmetia.inside.aafontskeyboard.data.roompu.dao.BookmarkDao
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.ConversationDao
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.FavoriteDao
import com.solmetia.inside.aafontskeyboard.data.roompu.dao.TranslationDao
import com.solmetia.inside.aafontskeyboard.utlits.SpeechHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import emoji.PreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import translation.async.DataRepository

internal object DataRepositoryDefinition : (Scope, ParametersHolder) -> DataRepository {
  override fun invoke(scope: Scope, parameters: ParametersHolder): DataRepository =
      DataRepository(scope.get(), scope.get<Countrylist>(), scope.get<GammingNameList>(),
          scope.get<FirebaseRemoteConfig>(), scope.get<PreferenceStore>(), scope.get<BookmarkDao>(),
          scope.get<TranslationDao>(), scope.get<FavoriteDao>(), scope.get<ConversationDao>(),
          scope.get<SpeechHelper>())
}
