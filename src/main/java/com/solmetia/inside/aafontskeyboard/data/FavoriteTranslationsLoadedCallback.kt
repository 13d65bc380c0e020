/*
 * When invoked with a repository, passes the translation list captured at construction to the
 * result action; the repository argument itself is never read.
 */
package com.solmetia.inside.aafontskeyboard.data

import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable

class FavoriteTranslationsLoadedCallback(private val onResult: (List<TranslationTable>) -> Unit, private val list: List<TranslationTable>) : (DataRepository) -> Unit {

    override fun invoke(it: DataRepository) {
        onResult(list)
    }

}
