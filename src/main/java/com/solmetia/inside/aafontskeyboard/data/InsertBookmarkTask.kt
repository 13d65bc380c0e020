/*
 * Background job for Anko's async helper that wraps the given text in a new bookmark row and
 * inserts it through the stored repository's bookmark DAO.
 */
package com.solmetia.inside.aafontskeyboard.data

import com.solmetia.inside.aafontskeyboard.roompu.entitypu.BookmarkTable
import org.jetbrains.anko.AnkoAsyncContext

class InsertBookmarkTask(private val text: String, private val repository: DataRepository) :
    ((AnkoAsyncContext<DataRepository>) -> Unit) {

    override fun invoke(asyncContext: AnkoAsyncContext<DataRepository>) {
        val table = BookmarkTable(text)
        repository.bookmarkDao.insert(table)
    }
}
