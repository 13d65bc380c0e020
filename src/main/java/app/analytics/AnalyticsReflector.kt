/*
 * Checks by reflection whether the Firebase Analytics class can be loaded, and looks up its
 * `getInstance(Context)` and `logEvent(String, Bundle)` methods on a class the caller passes in.
 * `canTrack` stores the loaded class in `ReflectionCache` as a side effect. Each lookup returns
 * null instead of throwing when the method is missing.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import java.lang.reflect.Method

class AnalyticsReflector private constructor() {
    internal fun getInstanceMethod(c: Class<*>?): Method? {
        var method: Method?
        try {
            // `c!!` throws `NullPointerException` for a null class. Only `NoSuchMethodException`
            // is caught, so a null argument is not turned into a null result.
            method = c!!.getMethod("getInstance", Context::class.java)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
            method = null
        }
        return method
    }

    internal fun getTrackMethod(c: Class<*>?): Method? {
        var method: Method?
        try {
            // `getMethod` finds only public methods whose parameter types are exactly `String`
            // then `Bundle`. The spread operator passes the array as varargs.
            method = c!!.getMethod(
                "logEvent", *arrayOf<Class<*>>(
                    String::class.java, Bundle::class.java
                )
            )
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
            method = null
        }
        return method
    }

    fun canTrack(): Boolean {
        return try {
            // The cache field is written only when loading succeeds. A failed lookup returns false
            // and leaves whatever value the cache already held.
            ReflectionCache.firebaseAnalyticsClass = Class.forName("com.google.firebase.analytics.FirebaseAnalytics")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    companion object {
        @JvmStatic
        fun open(): AnalyticsReflector {
            // The constructor is private, so this is the only way to get an instance, and each
            // call makes a new one.
            return AnalyticsReflector()
        }
    }
}
