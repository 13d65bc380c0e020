/*
 * Repository callback that hands a bookmark list captured at construction to its result action,
 * leaving the repository argument unused.
 */
package com.solmetia.inside.aafontskeyboard.data

import com.solmetia.inside.aafontskeyboard.roompu.entitypu.BookmarkTable

class BookmarksLoadedCallback(private val onResult: (List<BookmarkTable>) -> Unit, private val list: List<BookmarkTable>) : (DataRepository) -> Unit {

    override fun invoke(it: DataRepository) {
        onResult(list)
    }

}
