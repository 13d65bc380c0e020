package tasks

import bookmarks.BookmarkTable
import org.jetbrains.anko.AnkoAsyncContext
import translation.async.DataRepository

/** A background task on the repository (an Anko doAsync body); mode 3 bookmarks the text. */
class RepositoryTask(val mode: Int, val text: String, val repository: DataRepository) :
    (AnkoAsyncContext<DataRepository>) -> Unit {
    override fun invoke(context: AnkoAsyncContext<DataRepository>) {
        // Every mode inserts a bookmark of the text, since the when has only its else branch.
        when (mode) {
            else -> repository.bookmarkDao.insert(BookmarkTable(text))
        }
    }
}
