/*
 * Background read of all translations, returned to the caller on the UI thread. Mode 0 reads
 * getAllTranslations from the favorite DAO and any other mode reads it from the translation DAO.
 * The list is then posted through a TranslationListCallbackLambda; the mode passed along does not
 * change what the callback receives.
 */
package translation.async

import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class LoadTranslationsTask(
    val mode: Int,
    val repository: DataRepository,
    val callback: (List<TranslationTable>) -> Unit
) :
    (AnkoAsyncContext<DataRepository>) -> Unit {
    // the form the screens call it in
    constructor(repository: DataRepository, callback: (List<TranslationTable>) -> Unit, mode: Int) :
        this(mode, repository, callback)

    override fun invoke(context: AnkoAsyncContext<DataRepository>) {
        when (mode) {
            0 -> {
                val translations = repository.favoriteDao.getAllTranslations()
                context.uiThread(TranslationListCallbackLambda(0, callback, translations))
            }
            else -> {
                val translations = repository.translationDao.getAllTranslations()
                context.uiThread(TranslationListCallbackLambda(1, callback, translations))
            }
        }
    }

}
