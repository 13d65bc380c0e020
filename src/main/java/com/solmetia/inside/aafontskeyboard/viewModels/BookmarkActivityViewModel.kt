/*
 * Forwards bookmark insert, fetch and delete calls to DataRepository unchanged. None of these
 * methods returns a value, so results reach the caller only through the onResult callbacks it
 * passes.
 */
package com.solmetia.inside.aafontskeyboard.viewModels

import androidx.lifecycle.ViewModel

import com.solmetia.inside.aafontskeyboard.data.DataRepository
import com.solmetia.inside.aafontskeyboard.roompu.entitypu.BookmarkTable

class BookmarkActivityViewModel(
    private val dataRepository: DataRepository,
) : ViewModel() {

    fun insertBookmark(text: String) {
        dataRepository.insertBookmark(text)
    }
    fun getAllBookmarks(onResult: (List<BookmarkTable>) -> Unit) {
        dataRepository.getAllBookmarks(onResult)
    }
    fun deleteBookmark(id: Int, onResult: () -> Unit) {
        dataRepository.deleteBookmark(id, onResult)
    }
}
