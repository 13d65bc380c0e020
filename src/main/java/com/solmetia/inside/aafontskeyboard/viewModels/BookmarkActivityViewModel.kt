package com.solmetia.inside.aafontskeyboard.viewModels

import androidx.lifecycle.ViewModel

import com.solmetia.inside.aafontskeyboard.data.DataRepository
import com.solmetia.inside.aafontskeyboard.roompu.entitypu.BookmarkTable

class BookmarkActivityViewModel(
    private val dataRepositry: DataRepository,
) : ViewModel() {

    fun insertBookmark(toString: String) {
        dataRepositry.insertBookmark(toString)
    }
    fun getAllBookmarks(onResult: (List<BookmarkTable>) -> Unit) {
        dataRepositry.getAllBookmarks(onResult)
    }
    fun deleteBookmark(id: Int, onResult: () -> Unit) {
        dataRepositry.deleteBookmark(id, onResult)
    }
}
