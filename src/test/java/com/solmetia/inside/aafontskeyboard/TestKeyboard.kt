package com.solmetia.inside.aafontskeyboard

import android.content.ComponentName
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import com.solmetia.inside.aafontskeyboard.keyboarddata.AAFontsKeyboardService
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** What the user does in the system settings: enable the app's keyboard, then choose it. */
fun enableKeyboard(context: Context, choose: Boolean = true) {
    val keyboard = ComponentName(context, AAFontsKeyboardService::class.java)
    val info = InputMethodInfo(keyboard.packageName, keyboard.className, "AA Fonts Keyboard", "")
    // Replaces the whole enabled list, so the app's keyboard is the only one enabled.
    shadowOf(context.getSystemService(InputMethodManager::class.java)).setEnabledInputMethodInfoList(listOf(info))
    if (choose) {
        // flattenToString gives the form KeyboardState.isChosen unflattens. Without choose, the
        // keyboard is enabled but not the default.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, keyboard.flattenToString())
    }
}

/** The device's network is Wi-Fi, which the app counts as online. */
fun goOnline(context: Context) {
    val cm = context.getSystemService(ConnectivityManager::class.java)!!
    val wifi = ShadowNetworkCapabilities.newInstance()
    shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    // Gives the active network a Wi-Fi transport.
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
}

/** Runs the main looper until [done] holds, for work that first runs on a background thread. */
fun idleUntil(done: () -> Boolean) {
    // Fails with IllegalStateException after 10 s. The 10 ms sleep gives the background thread
    // time to post its result between idles.
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
