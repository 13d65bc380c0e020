/*
 * Wraps a function as a LiveData Observer that passes each new value to it. Equality and hash
 * follow the wrapped function, so two wrappers of one function count as the same observer.
 */
package app.ui.actions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    val kind: Int,
    val function: (Any?) -> Any?
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            function == (other as FunctionAdapter).functionDelegate

    override fun hashCode(): Int = function.hashCode()
}
