package com.solmetia.inside.aafontskeyboard.data

class DataRepositoryDeleteBookmarkClosure1x1(private val onResult: () -> Unit) : (DataRepository) -> Unit {

    override fun invoke(it: DataRepository) {
        onResult()
    }

}
