/*
 * Hands a translation list fixed at construction to the result action when invoked, leaving the
 * repository argument unused.
 */
package com.solmetia.inside.aafontskeyboard.data

import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable

class TranslationsLoadedCallback(
    private val onResult: (List<TranslationTable>) -> Unit,
    private val result: List<TranslationTable>
) :
    (DataRepository) -> Unit {

    override fun invoke(it: DataRepository) {
        onResult(result)
    }

}
