/*
 * Supplies Koin with a ViewModelOwner built from the activity's own view model store, with the
 * activity also passed as the second argument. The index is stored, but every branch of
 * createStore builds the same wrapper, so the result does not depend on it. The class is a
 * no-argument function returning ViewModelOwner, so an instance can be passed straight to Koin's
 * getViewModel as the owner definition, which is how ViewModelResolver uses it.
 */
package dictionary.view

import androidx.lifecycle.ViewModelStore
import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * The factory holds a reference to the activity, so an instance kept beyond the activity's life
 * also keeps that activity reachable.
 */
class ViewModelStoreFactory(
    private val storeOwner: ComponentActivity,
    private val index: Int,
) : () -> ViewModelOwner {
    /**
     * viewModelStore is read on each call, and ComponentActivity throws IllegalStateException if
     * this happens before the activity is attached to its application. A fresh ViewModelOwner is
     * built each time, but it wraps the same store, so view models kept there survive across
     * calls.
     */
    fun createStore(): ViewModelOwner {
        when (index) {
            0 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return ViewModelOwner(viewModelStore, storeOwner)
            }

            1 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return ViewModelOwner(viewModelStore, storeOwner)
            }

            2 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return ViewModelOwner(viewModelStore, storeOwner)
            }

            3 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return ViewModelOwner(viewModelStore, storeOwner)
            }

            4 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return ViewModelOwner(viewModelStore, storeOwner)
            }

            5 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return ViewModelOwner(viewModelStore, storeOwner)
            }

            6 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return ViewModelOwner(viewModelStore, storeOwner)
            }

            7 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return ViewModelOwner(viewModelStore, storeOwner)
            }

            8 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return ViewModelOwner(viewModelStore, storeOwner)
            }

            9 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return ViewModelOwner(viewModelStore, storeOwner)
            }

            10 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return ViewModelOwner(viewModelStore, storeOwner)
            }

            11 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return ViewModelOwner(viewModelStore, storeOwner)
            }

            12 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return ViewModelOwner(viewModelStore, storeOwner)
            }

            13 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return ViewModelOwner(viewModelStore, storeOwner)
            }

            else -> {
                // Indices outside 0 to 13, including negative ones, take this branch, which builds
                // the same wrapper as the numbered branches.
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return ViewModelOwner(viewModelStore, storeOwner)
            }
        }
    }

    /**
     * Delegates to createStore for every index. This is the function Koin calls when it needs the
     * owner.
     */
    override fun invoke(): ViewModelOwner {
        return when (index) {
            0 -> createStore()
            1 -> createStore()
            2 -> createStore()
            3 -> createStore()
            4 -> createStore()
            5 -> createStore()
            6 -> createStore()
            7 -> createStore()
            8 -> createStore()
            9 -> createStore()
            10 -> createStore()
            11 -> createStore()
            12 -> createStore()
            13 -> createStore()
            else -> createStore()
        }
    }
}
