package emoji

/** Hands a value on to [function] where a callback returning nothing is asked for. */
class FunctionAdapter(val kind: Int, val function: (Any?) -> Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        function(value)
    }
}
