/*
 * Wraps one of two deferred jobs behind a no-argument function, chosen by selector. Selector 0
 * resolves a PreferenceStore from the root scope of the container tied to target. Any other
 * selector runs target with scope and routes failures to fallback.
 */
package app.ui.actions

import android.content.ComponentCallbacks
import app.injection.ComponentInjection
import app.qualifiers.Qualifier
import app.setup.SetupContext
import emoji.PreferenceStore

class ScopedResolver(
    val target: Any,
    scope: SetupContext?,
    fallback: ((Throwable) -> Unit)?,
    val selector: Int
) : () -> Any? {
    /**
     * Both fields are stored untyped so each branch can cast them as it needs; selector 0 reads
     * scope as a Qualifier and fallback as a no-argument function.
     */
    val scope: Any? = scope
    val fallback: Function<*>? = fallback

    override fun invoke(): Any? {
        when (selector) {
            0 -> {
                // Throws ClassCastException unless target is a ComponentCallbacks.
                val store = target as ComponentCallbacks
                val property = scope as Qualifier?
                val scope = fallback as (() -> Any?)?
                return ComponentInjection.getContainer(store).registry.getRootScope().get(scope, PreferenceStore::class, property)
            }
            else -> {
                // runs the task and hands any failure to the fallback, if one is set
                try { (target as (SetupContext?) -> Unit).invoke(scope as SetupContext?) } catch (e: Throwable) { (fallback as ((Throwable) -> Unit)?)?.invoke(e) }
                // With no fallback, a failure is dropped, and Unit is returned either way.
                return Unit
            }
        }
    }
}
