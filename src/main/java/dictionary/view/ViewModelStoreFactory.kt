package dictionary.view

import androidx.lifecycle.ViewModelStore
import d.n_2
import l5.a_2

class ViewModelStoreFactory(
    private val storeOwner: n_2,
    private val index: Int,
) : () -> Any {
    fun createStore(): a_2 {
        val index = index
        val storeOwner = storeOwner
        when (index) {
            0 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return a_2(viewModelStore, storeOwner)
            }

            1 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return a_2(viewModelStore, storeOwner)
            }

            2 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return a_2(viewModelStore, storeOwner)
            }

            3 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return a_2(viewModelStore, storeOwner)
            }

            4 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return a_2(viewModelStore, storeOwner)
            }

            5 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return a_2(viewModelStore, storeOwner)
            }

            6 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return a_2(viewModelStore, storeOwner)
            }

            7 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return a_2(viewModelStore, storeOwner)
            }

            8 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return a_2(viewModelStore, storeOwner)
            }

            9 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return a_2(viewModelStore, storeOwner)
            }

            10 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return a_2(viewModelStore, storeOwner)
            }

            11 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return a_2(viewModelStore, storeOwner)
            }

            12 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return a_2(viewModelStore, storeOwner)
            }

            13 -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return a_2(viewModelStore, storeOwner)
            }

            else -> {
                val viewModelStore: ViewModelStore = storeOwner.viewModelStore
                return a_2(viewModelStore, storeOwner)
            }
        }
    }

    override fun invoke(): Any {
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
