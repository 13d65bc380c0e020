/*
 * Runs one translation request end to end. The blocking API call goes to an IO job, and this
 * coroutine suspends until that job finishes. A null or empty result reports failure. Otherwise,
 * it builds a TranslationTable and either saves it first or hands it straight to the callback.
 */
package translation.async

import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable
import com.solmetia.inside.aafontskeyboard.model.ApiRequestParams
import com.solmetia.inside.aafontskeyboard.model.TranslationResultCallBack
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

internal class TranslateCoroutine(
    val callback: TranslationResultCallBack,
    val params: ApiRequestParams,
    val saveToHistory: Boolean,
    val repository: DataRepository
) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val resultHolder = Ref.ObjectRef<String?>()
        // The GlobalScope job is not a child of the caller's scope, so cancelling that scope does
        // not cancel the network call.
        val job = GlobalScope.launch(Dispatchers.IO) {
            TranslateApiCoroutine(resultHolder, params).invoke(this)
        }
        // join suspends without blocking the main thread. The holder is read only after the job
        // finishes writing to it.
        job.join()

        if (resultHolder.element.isNullOrEmpty()) {
            callback.onNotSuccessful("failed to translate")
        } else {
            val translation = TranslationTable(
                params.from,
                params.languageTo,
                params.getEncodedTxt(),
                resultHolder.element,
                params.sourceLanCode,
                params.destLanCode
            )
            if (saveToHistory && !resultHolder.element.isNullOrEmpty()) {
                // store the translation, then report it back on the UI thread
                repository.doAsync {
                    val id = repository.translationDao.insert(translation)
                    // The Long row id from insert is narrowed with toInt and set on the table
                    // before onResponse runs. Values above Int.MAX_VALUE would wrap.
                    uiThread(LongCallbackLambda({ translation.id = it.toInt(); callback.onResponse(translation) }, id))
                }

            } else {
                // This coroutine was launched on Dispatchers.Main, so this callback already runs
                // on the main thread.
                callback.onResponse(translation)
            }
        }
    }


}
