/*
 * Suspending task that sends the request's encoded text and language codes to a network
 * translation call and reports the outcome through the result callback. It waits for that call,
 * then builds a translation row from the request fields and the result. Non-conversation results
 * with text are inserted through the repository first, so the callback gets a row carrying its new
 * id.
 */
package com.solmetia.inside.aafontskeyboard.data

import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable
import com.solmetia.inside.aafontskeyboard.model.ApiRequestParams
import com.solmetia.inside.aafontskeyboard.model.MyFreeApiCall
import com.solmetia.inside.aafontskeyboard.model.TranslationResultCallBack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class TranslateTextTask(
    private val callBack: TranslationResultCallBack,
    private val postReqObj: ApiRequestParams,
    private val isConversationData: Boolean,
    private val repository: DataRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var translatedString: String? = null
        // The scope argument is not used; the call runs in GlobalScope on the IO dispatcher, and
        // the await below suspends until it finishes.
        val deffered = GlobalScope.async(Dispatchers.IO) {
            translatedString =
                MyFreeApiCall.callUrlAndParseResult(
                    postReqObj.encodedTxt,
                    postReqObj.sourceLanCode, postReqObj.destLanCode
                )
        }
        //wait for result
        deffered.await()
        // Only a non-null result builds a row; a null result skips to the failure branch at the
        // end.
        translatedString?.let { transRes ->
            val translationTable = TranslationTable(
                postReqObj.from,
                postReqObj.languageTo,
                postReqObj.encodedTxt,
                transRes,
                postReqObj.sourceLanCode,
                postReqObj.destLanCode
            )
            if (!isConversationData) {
                if (transRes.isNotEmpty()) {
                    // The insert callback supplies the new row id, which is converted with toInt
                    // and stored on the row, so the response is sent only after the insert
                    // completes.
                    repository.insertTranslation(translationTable) { id ->
                        translationTable.id = id.toInt()
                        callBack.onResponse(translationTable)
                    }
                } else {
                    // An empty translation is reported without being saved.
                    callBack.onResponse(translationTable)
                }
            } else {
                // Conversation results are never saved, so their row keeps whatever id it was
                // built with.
                callBack.onResponse(translationTable)
            }
        } ?: kotlin.run {
            callBack.onNotSuccessful("failed to translate")
        }
    }
}
