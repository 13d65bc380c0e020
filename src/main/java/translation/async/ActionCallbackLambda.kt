/*
 * Wraps a no-argument action as a repository callback; invoking it runs the action for any mode.
 */
package translation.async

internal class ActionCallbackLambda(val mode: Int, val action: () -> Unit) :
    (DataRepository) -> Unit {
    override fun invoke(it: DataRepository) {
        when (mode) {
            0 -> {
                action()
            }
            else -> {
                action()
            }

        }
    }

}
