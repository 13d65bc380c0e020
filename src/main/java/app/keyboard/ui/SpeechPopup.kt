/*
 * Builds the voice-input popup from one of the themed layouts and wires its keys to the keyboard
 * service. The service is reached through the listener fields, which the service sets after
 * construction. Until those fields are set, the mic, language and backspace keys do nothing. The
 * popup is as wide as the screen and as tall as the keyboard_height dimension. close dismisses the
 * popup and stops the recognition animation, and the callers mark the shared dismissed flag
 * themselves.
 */
package app.keyboard.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.github.zagum.speechrecognitionview.RecognitionProgressView
import com.solmetia.inside.aafontskeyboard.LayoutResources
import com.solmetia.inside.aafontskeyboard.R
import com.solmetia.inside.aafontskeyboard.keyboarddata.AAFontsKeyboardView
import emoji.PreferenceStore

/**
 * The voice popup laid over the keyboard in the keyboard's theme: the recognition view and message while listening,
 * start to listen again, the language key to close it, and dot, comma, space and backspace keys.
 */
class SpeechPopup(keyboardView: AAFontsKeyboardView, context: Context, themeId: Int) : KeyboardPopup(context) {
    override val keyboardView: View = keyboardView
    override val context: Context = context
    override var building: Boolean = false

    /**
     * Found in the inflated layout during init; close stops it.
     */
    @JvmField var progressView: RecognitionProgressView? = null
    @JvmField var messageView: TextView? = null

    // The service's hands for the popup's keys: each is a FontSelectListener, which carries the service.
    @JvmField var onMicListener: FontSelectListener? = null
    /**
     * Only its service is used: the language key stops that service's recogniser.
     */
    @JvmField var onLanguageListener: FontSelectListener? = null
    /**
     * Backspace reaches the service through this listener's service and calls handleDelete.
     */
    @JvmField var onCloseListener: FontSelectListener? = null
    @JvmField var onDoneListener: FontSelectListener? = null
    @JvmField var onRetryListener: FontSelectListener? = null
    @JvmField var onResultListener: FontSelectListener? = null

    /**
     * The layout style comes from the saved "PREF_SELECTED_Fragment" value, which defaults to
     * "Solid".
     */
    init {
        val style = PreferenceStore.getInstance(context).preferences.getString("PREF_SELECTED_Fragment", "Solid")
        // Gradient and solid styles index their ten layouts by themeId, and getOrElse falls back
        // to index 0 outside 0–9; for example themeId 12 gets the first layout. "Background" uses
        // one layout whatever the theme.
        val layout = when (style) {
            "Gradient" -> GRADIENT_LAYOUTS.getOrElse(themeId) { GRADIENT_LAYOUTS[0] }
            "Background" -> LayoutResources.custome_mic_background
            else -> SOLID_LAYOUTS.getOrElse(themeId) { SOLID_LAYOUTS[0] }
        }
        // It inflates with no parent, because the popup holds the view as its content view.
        val root = LayoutInflater.from(context).inflate(layout, null, false)
        progressView = root.findViewById(R.id.recognition_view)
        messageView = root.findViewById(R.id.message)
        // Listening restarts with the service's speechIntent; when onMicListener or the service's
        // recogniser is null the tap does nothing.
        root.findViewById<View>(R.id.start).setOnClickListener {
            onMicListener?.service?.let { it.speechRecognizer?.startListening(it.speechIntent) }
        }
        // The recogniser is stopped before the popup closes, and dismissed is set so others can
        // see no voice popup is open.
        root.findViewById<View>(R.id.eng).setOnClickListener {
            onLanguageListener?.service?.speechRecognizer?.stopListening()
            close()
            dismissed = true
        }
        // Backspace uses a touch listener in place of a click listener, and each call deletes
        // through the service.
        root.findViewById<View>(R.id.back_space)
            .setOnTouchListener(RepeatTouchListener({ onCloseListener?.service?.handleDelete() }, 1))
        root.findViewById<View>(R.id.dot).setOnClickListener(InsertCharClickListener(0))
        root.findViewById<View>(R.id.comma).setOnClickListener(InsertCharClickListener(1))
        root.findViewById<View>(R.id.space).setOnClickListener(InsertCharClickListener(2))
        contentView = root
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // The dimension is in pixels as a float, and toInt truncates it; for example 250.7 becomes
        // 250.
        height = context.resources.getDimension(R.dimen.keyboard_height).toInt()
    }

    /** Closes the popup and stops the recognition view. */
    fun close() {
        // It does not set dismissed; the language key and the recognition callback set it after
        // calling close.
        dismiss()
        progressView?.stop()
    }

    companion object {
        /** No voice popup is open. */
        @JvmField var dismissed = true

        /**
         * There are ten solid layouts, indices 0–9, picked by themeId.
         */
        private val SOLID_LAYOUTS = intArrayOf(
            LayoutResources.custome_mic_solid_new_1, LayoutResources.custome_mic_solid_new_2,
            LayoutResources.custome_mic_solid_1, LayoutResources.custome_mic_solid_2, LayoutResources.custome_mic_solid_3,
            LayoutResources.custome_mic_solid_4, LayoutResources.custome_mic_solid_5, LayoutResources.custome_mic_solid_6,
            LayoutResources.custome_mic_solid_7, LayoutResources.custome_mic_solid_8
        )
        /**
         * There are ten gradient layouts, indices 0–9, picked by themeId.
         */
        private val GRADIENT_LAYOUTS = intArrayOf(
            LayoutResources.custome_mic_gradient_1, LayoutResources.custome_mic_gradient_2,
            LayoutResources.custome_mic_gradient_3, LayoutResources.custome_mic_gradient_4,
            LayoutResources.custome_mic_gradient_5, LayoutResources.custome_mic_gradient_6,
            LayoutResources.custome_mic_gradient_7, LayoutResources.custome_mic_gradient_8,
            LayoutResources.custome_mic_gradient_9, LayoutResources.custome_mic_gradient_10
        )
    }
}
