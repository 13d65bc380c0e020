package com.solmetia.inside.aafontskeyboard.keyboarddata

import android.app.Activity
import android.os.Looper.getMainLooper
import android.text.Selection
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.inputmethodservice.InputMethodService
import android.widget.EditText
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The keyboard as Android runs it, with Robolectric as the host: the service created through the manifest, input
 * started on an editor in an activity, the input view made and shown, keys sent as the keyboard view sends them, and
 * the editor's selection reported back to the service as the framework does.
 */
class KeyboardHost(inputType: Int? = null) {
    /**
     * setup() takes the activity through create, start and resume.
     */
    private val controller = Robolectric.buildActivity(Activity::class.java).setup()
    val activity: Activity = controller.get()
    val editor = EditText(activity)
    /**
     * Only created; input is started by hand below.
     */
    val service: AAFontsKeyboardService = Robolectric.buildService(AAFontsKeyboardService::class.java).create().get()
    /**
     * Selection start, selection end, composing start, composing end. -1 means no composing span,
     * matching the empty editor.
     */
    private var selection = intArrayOf(0, 0, -1, -1)

    init {
        inputType?.let { editor.inputType = it }
        activity.setContentView(editor)
        editor.requestFocus()
        // Window focus lets the focused editor take input.
        controller.windowFocusChanged(true)

        // a device has been up a while: the first shift tap is no double tap
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        val info = EditorInfo()
        val connection = editor.onCreateInputConnection(info)
        // doStartInput is not public, so it is called through reflection. The false means a fresh
        // start, not a restart.
        InputMethodService::class.java.getDeclaredMethod(
            "doStartInput", InputConnection::class.java, EditorInfo::class.java, Boolean::class.javaPrimitiveType
        ).apply { isAccessible = true }.invoke(service, connection, info, false)
        // The input view is made and set before onStartInputView, in the framework's order.
        service.setInputView(service.onCreateInputView())
        service.onStartInputView(info, false)
        shadowOf(getMainLooper()).idle()
    }

    val text: String get() = editor.text.toString()

    fun tap(vararg codes: Int) {
        for (code in codes) {
            // Press, key, release, in the order the keyboard view sends them. Each key's posted
            // work runs before the next key.
            service.onPress(code)
            service.onKey(code, intArrayOf(code))
            service.onRelease(code)
            shadowOf(getMainLooper()).idle()
            reportSelection()
        }
    }

    fun reportSelection() {
        // Loops because the service may edit the text in answer to an update; stops only once the
        // selection stops changing.
        do {
            val text = editor.text
            val now = intArrayOf(Selection.getSelectionStart(text), Selection.getSelectionEnd(text),
                BaseInputConnection.getComposingSpanStart(text), BaseInputConnection.getComposingSpanEnd(text))
            if (now.contentEquals(selection)) return
            val old = selection
            selection = now
            // Old values are the last ones reported, as the framework passes them.
            service.onUpdateSelection(old[0], old[1], now[0], now[1], now[2], now[3])
            shadowOf(getMainLooper()).idle()
        } while (true)
    }
}
