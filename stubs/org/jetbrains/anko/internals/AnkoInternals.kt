// Stand-in for Anko's intent builder (not served here): an intent for the class, with each extra put as its text.
package org.jetbrains.anko.internals

import android.content.Context
import android.content.Intent

object AnkoInternals {
    @JvmStatic
    fun <T> createIntent(ctx: Context, clazz: Class<out T>, params: Array<out Pair<String, Any?>>): Intent {
        val intent = Intent(ctx, clazz)
        for ((key, value) in params) {
            // Anko keeps each extra's type; here every value becomes text.
            intent.putExtra(key, value.toString())
        }
        return intent
    }
}
