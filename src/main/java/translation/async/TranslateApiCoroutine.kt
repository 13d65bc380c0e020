/*
 * Performs the blocking network translation call. It stores the result, which may be null, in the
 * shared holder so the coroutine that launched it can read it after joining. The scope argument is
 * unused.
 */
package translation.async

import com.solmetia.inside.aafontskeyboard.model.ApiRequestParams
import com.solmetia.inside.aafontskeyboard.model.MyFreeApiCall
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class TranslateApiCoroutine(
    val resultHolder: Ref.ObjectRef<String?>,
    val params: ApiRequestParams
) :
    (CoroutineScope) -> Unit {
    override operator fun invoke(scope: CoroutineScope) {
        resultHolder.element = MyFreeApiCall.callUrlAndParseResult(
            params.getEncodedTxt(),
            params.sourceLanCode,
            params.destLanCode
        )


    }

}
