/*
 * Background task that clears stored history and then reports back. Mode 0 calls deleteAllHistory
 * on the favorite DAO and any other mode calls it on the translation DAO; either way the callback
 * is then posted to the UI thread.
 */
package translation.async

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class ClearHistoryTask(
    val mode: Int,
    val repository: DataRepository,
    val callback: () -> Unit
) :
    (AnkoAsyncContext<DataRepository>) -> Unit {
    // the form the screens call it in
    constructor(repository: DataRepository, callback: () -> Any?, mode: Int) : this(mode, repository, { callback() })

    override fun invoke(context: AnkoAsyncContext<DataRepository>) {
        when (mode) {
            0 -> {
                repository.favoriteDao.deleteAllHistory()
                context.uiThread(ActionCallbackLambda(0, callback))
            }
            else -> {
                repository.translationDao.deleteAllHistory()
                context.uiThread(ActionCallbackLambda(1, callback))
            }
        }
    }

}
