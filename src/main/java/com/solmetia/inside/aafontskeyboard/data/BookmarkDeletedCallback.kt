/*
 * Repository callback that ignores the repository and simply runs its no-argument result action.
 */
package com.solmetia.inside.aafontskeyboard.data

class BookmarkDeletedCallback(private val onResult: () -> Unit) : (DataRepository) -> Unit {

    override fun invoke(it: DataRepository) {
        onResult()
    }

}
