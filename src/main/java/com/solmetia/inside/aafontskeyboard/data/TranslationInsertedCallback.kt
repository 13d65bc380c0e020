/*
 * Ignores the repository it receives and passes the stored id to onResult.
 */
package com.solmetia.inside.aafontskeyboard.data

class TranslationInsertedCallback(private val onResult: (Long) -> Unit, private val id: Long) : (DataRepository) -> Unit {

    override fun invoke(it: DataRepository) {
        onResult(id)
    }


}
