package com.solmetia.inside.aafontskeyboard

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import com.solmetia.inside.aafontskeyboard.keyboarddata.AAFontsKeyboardService
import org.robolectric.Shadows.shadowOf

/** What the user does in the system settings: enable the app's keyboard, then choose it. */
fun enableKeyboard(context: Context, choose: Boolean = true) {
    val keyboard = ComponentName(context, AAFontsKeyboardService::class.java)
    val info = InputMethodInfo(keyboard.packageName, keyboard.className, "AA Fonts Keyboard", "")
    shadowOf(context.getSystemService(InputMethodManager::class.java)).setEnabledInputMethodInfoList(listOf(info))
    if (choose) {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, keyboard.flattenToString())
    }
}

/** Runs the main looper until [done] holds, for work that first runs on a background thread. */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
