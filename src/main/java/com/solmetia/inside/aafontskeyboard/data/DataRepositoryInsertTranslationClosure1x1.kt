package com.solmetia.inside.aafontskeyboard.data

class DataRepositoryInsertTranslationClosure1x1(private val onResult: (Long) -> Unit, private val id: Long) : (DataRepository) -> Unit {

    override fun invoke(it: DataRepository) {
        onResult(id)
    }


}
