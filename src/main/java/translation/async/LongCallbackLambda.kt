/*
 * Passes its stored Long to the callback; the repository argument is ignored.
 */
package translation.async

internal class LongCallbackLambda(val callback: (Long) -> Unit, val value: Long) :
    (DataRepository) -> Unit {
    override fun invoke(it: DataRepository) {
        callback(value)
    }

}
