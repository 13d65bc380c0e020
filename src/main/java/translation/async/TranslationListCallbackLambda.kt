/*
 * Hands the list captured when it was built to the callback. The mode and the repository argument
 * do not affect what is delivered.
 */
package translation.async

import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable

internal class TranslationListCallbackLambda(
    val mode: Int,
    val callback: (List<TranslationTable>) -> Unit,
    val translations: List<TranslationTable>
) :
    (DataRepository) -> Unit {
    override fun invoke(it: DataRepository) {
        callback(translations)
    }

}
