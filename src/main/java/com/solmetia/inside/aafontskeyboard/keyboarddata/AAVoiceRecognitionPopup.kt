/*
 * Shows a voice-input panel as a PopupWindow docked to the bottom of a host view and sized to
 * match the soft keyboard. The constructor inflates one of six themed layouts, wires its buttons
 * to optional listener interfaces the host sets, and applies a default height.
 * setSizeForSoftKeyboard then watches global layout to measure the keyboard, resize the popup,
 * report open and close transitions, and show the popup once a pending open can proceed. The host
 * drives the visual state through play_, stopplay, stopplay_, setmessage and setlang, switching
 * between the recognition wave and the start icon and recoloring the message per theme. Holding
 * backspace repeats its action through RepeatListener.
 */
package com.solmetia.inside.aafontskeyboard.keyboarddata

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.speech.SpeechRecognizer
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.github.zagum.speechrecognitionview.RecognitionProgressView
import com.solmetia.inside.aafontskeyboard.R

class AAVoiceRecognitionPopup(
    view: View, context: Context, theme: Int?
) :
    PopupWindow(context) {
    /**
     * Assigned in init before createCustomView runs, because that method and every color lookup
     * read it.
     */
    var mContext: Context
    var starticonClickedListener: OnStarticonClickedListener? = null
    var spaceiconClickedListener: OnSpaceiconClickedListener? = null
    var commaiconClickedListener: OnCommaiconClickedListener? = null
    var stopiconClickedListener: OnStarticonClickedListener? = null
    var doticonClickedListener: OnDoticonClickedListener? = null
    /**
     * Last measured keyboard height in pixels, written only by the layout listener when it decides
     * the keyboard is open.
     */
    var keyBoardHeight = 0
    /**
     * Tracks the last open or closed decision so onKeyboardOpen and onKeyboardClose fire only on a
     * change, not on every layout pass.
     */
    var isOpened = false
    /**
     * When true, the next layout pass that detects an open keyboard shows the popup and clears
     * this flag.
     */
    var pendingOpen = false
    var text: TextView? = null
    var message: TextView? = null
    private val REQ_CODE = 100
    /**
     * Selects both the inflated layout and the message colors; null, 0 and any value outside 1 to
     * 5 all use the first theme.
     */
    var theme: Int? = null
    var voiceiconBackspaceClickedListener: OnVoiceiconBackspaceClickedListener? = null
    var recognitionProgressView: RecognitionProgressView? = null
    var play: ImageView? = null
    var rootView: View
    var softKeyboardopenCloseListener: OnSoftKeyboardOpenCloseListener? = null
    private val speechRecognizer: SpeechRecognizer? = null


    /**
     * Both values go straight to PopupWindow, so MATCH_PARENT and other LayoutParams constants are
     * accepted as well as pixel sizes.
     */
    fun setSize(width: Int, height: Int) {
        setWidth(width)
        setHeight(height)
    }

    fun setOnDoticonClickedListener(listener: OnDoticonClickedListener?) {
        doticonClickedListener = listener
    }

    interface OnDoticonClickedListener {
        fun onDoticonClickedListener(v: View?)
    }

    interface OnStopiconClickedListener : OnStarticonClickedListener {
        fun onStopiconClickedListener(v: View?)
    }

    interface OnSoftKeyboardOpenCloseListener {
        fun onKeyboardOpen(keyBoardHeight: Int)
        fun onKeyboardClose()
    }

    interface OnCommaiconClickedListener {
        fun onCommaiconClickedListener(v: View?)
    }

    interface OnSpaceiconClickedListener {
        fun onSpaceiconClickedListener(v: View?)
    }


    fun setOnCommaiconClickedListener(listener: OnCommaiconClickedListener?) {
        commaiconClickedListener = listener
    }

    fun setOnSpaceiconClickedListener(listener: OnSpaceiconClickedListener?) {
        spaceiconClickedListener = listener
    }

    /**
     * Turns a held touch into repeated clicks: one at once on press, another after
     * initialInterval, then one every normalInterval until release.
     */
    class RepeatListener(
        initialInterval: Int,
        normalInterval: Int,
        clickListener: View.OnClickListener?
    ) : View.OnTouchListener {
        /**
         * Bound to the main looper so every repeated click runs on the UI thread.
         */
        var handler: Handler = Handler(Looper.getMainLooper())
        var normalInterval: Int
        private var initialInterval: Int
        var clickListener: View.OnClickListener?
        var downView: View? = null

        /**
         * Keeps at most one pending repeat: it clears anything posted under the downView token,
         * reposts itself, then clicks. If the touch has ended, downView is null and the chain
         * stops.
         */
        private val handlerRunnable: Runnable = object : Runnable {
            override fun run() {
                if (downView == null) {
                    return
                }
                handler.removeCallbacksAndMessages(downView)
                handler.postAtTime(this, downView, SystemClock.uptimeMillis() + normalInterval)
                clickListener!!.onClick(downView)
            }
        }

        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            when (motionEvent.action) {
                // Worked example with the backspace values 1000 and 50: clicks land at 0 ms, 1000
                // ms, 1050 ms, 1100 ms and so on until the finger lifts.
                MotionEvent.ACTION_DOWN -> {
                    downView = view
                    // Drops a repeat left over from an earlier press before scheduling the new
                    // one.
                    handler.removeCallbacks(handlerRunnable)
                    // Posting with downView as the token lets the up or cancel branch remove it by
                    // that token.
                    handler.postAtTime(
                        handlerRunnable,
                        downView,
                        SystemClock.uptimeMillis() + initialInterval
                    )
                    clickListener!!.onClick(view)
                    return true
                }

                // Any of these ends the repeat; the true return consumes the event so the view
                // does not run its own click handling as well.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                    handler.removeCallbacksAndMessages(downView)
                    downView = null
                    return true
                }
            }
            // Other actions such as ACTION_MOVE go back to the view unhandled, and the repeat
            // keeps running.
            return false
        }


        /**
         * Rejects a null click listener or a negative interval at construction, so the later
         * non-null assertions on clickListener hold.
         */
        init {
            require(clickListener != null) { "null runnable" }
            require(!(initialInterval < 0 || normalInterval < 0)) { "negative interval" }

            this.initialInterval = initialInterval
            this.normalInterval = normalInterval
            this.clickListener = clickListener
        }
    }


    public interface OnStarticonClickedListener {
        fun onStarticonClickedListener(v: View?)
    }

    public interface OnVoiceiconBackspaceClickedListener {
        public fun onVoiceiconBackspaceClickedListener(v: View?)
    }

    fun setOnVoiceiconBackspaceClickedListener(listener: OnVoiceiconBackspaceClickedListener) {
        this.voiceiconBackspaceClickedListener = listener
    }

    fun setOnStopiconClickedListener(listener: OnStopiconClickedListener?) {
        stopiconClickedListener = listener
    }

    fun setOnStarticonClickedListener(listener: OnStarticonClickedListener?) {
        starticonClickedListener = listener
    }

    fun setOnSoftKeyboardOpenCloseListener(listener: OnSoftKeyboardOpenCloseListener?) {
        softKeyboardopenCloseListener = listener
    }

    /**
     * Adds a listener that is never removed, so calling this more than once reports each keyboard
     * change more than once.
     */
    fun setSizeForSoftKeyboard() {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val rect = Rect()
                rootView.getWindowVisibleDisplayFrame(rect)
                // Space hidden below the visible frame, minus the status bar, is taken as the keyboard
                var heightDifference = usableScreenHeight - (rect.bottom - rect.top)
                // Resolved by name from the platform resources; if the lookup returns 0, no status
                // bar height is subtracted.
                val resourceId = mContext.resources
                    .getIdentifier("status_bar_height", "dimen", "android")
                if (resourceId > 0) {
                    heightDifference -= mContext.resources.getDimensionPixelSize(resourceId)
                }
                // Differences of 100 px or less are treated as no keyboard. Example: a 2400 px
                // screen with a visible frame 1500 px tall gives 900, minus a 60 px status bar
                // gives 840, so the popup becomes MATCH_PARENT wide and 840 px high.
                if (heightDifference > 100) {
                    keyBoardHeight = heightDifference
                    setSize(WindowManager.LayoutParams.MATCH_PARENT, keyBoardHeight)
                    if (!isOpened && softKeyboardopenCloseListener != null) {
                        softKeyboardopenCloseListener!!.onKeyboardOpen(keyBoardHeight)
                    }
                    isOpened = true
                    if (pendingOpen) {
                        showAtBottom()
                        pendingOpen = false
                    }
                } else {
                    if (isOpened && softKeyboardopenCloseListener != null) {
                        softKeyboardopenCloseListener!!.onKeyboardClose()
                    }
                    isOpened = false
                }
            }
        })
    }

    /**
     * Read again on each layout pass; it uses the default display's full pixel height.
     */
    val usableScreenHeight: Int
        get() {
            val metrics = DisplayMetrics()
            val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE)
            windowManager as WindowManager
            windowManager.defaultDisplay.getMetrics(metrics)
            return metrics.heightPixels
        }

    /**
     * Pins the popup to the bottom edge of the window that holds rootView; the host view must be
     * attached for this to show.
     */
    fun showAtBottom() {
        showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
    }

    private fun createCustomView(): View {
        val service = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        val inflater = service as LayoutInflater
        // Theme 1 to 5 maps to custome_mic_2 to custome_mic_6; every other value, including null,
        // maps to custome_mic_1.
        val view: View = if (theme == null) {
            inflater.inflate(R.layout.custome_mic_1, null, false)
        } else if (theme == 0) {
            inflater.inflate(R.layout.custome_mic_1, null, false)
        } else if (theme == 1) {
            inflater.inflate(R.layout.custome_mic_2, null, false)
        } else if (theme == 2) {
            inflater.inflate(R.layout.custome_mic_3, null, false)
        } else if (theme == 3) {
            inflater.inflate(R.layout.custome_mic_4, null, false)
        } else if (theme == 4) {
            inflater.inflate(R.layout.custome_mic_5, null, false)
        } else if (theme == 5) {
            inflater.inflate(R.layout.custome_mic_6, null, false)
        } else {
            inflater.inflate(R.layout.custome_mic_1, null, false)
        }
        // The casts throw if a themed layout lacks one of these ids or uses another widget type,
        // so every layout variant must define all of them.
        recognitionProgressView = view.findViewById<View>(R.id.recognition_view) as RecognitionProgressView
        play = view.findViewById<View>(R.id.start) as ImageView
        text = view.findViewById<View>(R.id.textview_language) as TextView
        message = view.findViewById<View>(R.id.message) as TextView
        // Each button callback below passes the inflated root view, not the tapped child, to its
        // listener.
        view.findViewById<View>(R.id.back_space)
            .setOnTouchListener(
                RepeatListener(
                    1000, 50
                ) { v ->
                    if (voiceiconBackspaceClickedListener != null) {
                        voiceiconBackspaceClickedListener!!.onVoiceiconBackspaceClickedListener(view)
                    }
                })
        view.findViewById<View>(R.id.start).setOnClickListener { v ->
            if (starticonClickedListener != null) {
                starticonClickedListener!!.onStarticonClickedListener(view)
            }
        }
        view.findViewById<View>(R.id.dot).setOnClickListener { v ->
            if (doticonClickedListener != null) {
                doticonClickedListener!!.onDoticonClickedListener(view)
            }
        }
        view.findViewById<View>(R.id.comma).setOnClickListener { v ->
            if (commaiconClickedListener != null) {
                commaiconClickedListener!!.onCommaiconClickedListener(view)
            }
        }
        view.findViewById<View>(R.id.space).setOnClickListener { v ->
            if (spaceiconClickedListener != null) {
                spaceiconClickedListener!!.onSpaceiconClickedListener(view)
            }
        }
        // Sets the shared companion flag, hides the popup and resets the wave animation, all
        // without calling any listener.
        view.findViewById<View>(R.id.eng).setOnClickListener { v ->
            close = true
            dismiss()
            recognitionProgressView!!.stop()
            recognitionProgressView!!.play()
        }

        return view
    }

    /**
     * Both branches hide the wave and show the start icon. With stop true the message takes the
     * theme's text color, as in setmessage; with stop false it takes T2_button_background for
     * theme 3 and T4_button_background otherwise.
     */
    fun stopplay(stop: Boolean) {
        if (stop) {
            if (theme == null) {
                recognitionProgressView!!.visibility = View.GONE
                play!!.visibility = View.VISIBLE
                message!!.setTextColor(mContext.getColor(R.color.T1_text_colour))
            } else if (theme == 0) {
                recognitionProgressView!!.visibility = View.GONE
                play!!.visibility = View.VISIBLE
                message?.setTextColor(mContext.getColor(R.color.T1_text_colour))
            } else if (theme == 1) {
                recognitionProgressView!!.visibility = View.GONE
                play!!.visibility = View.VISIBLE
                message!!.setTextColor(mContext.getColor(R.color.T2_text_colour))
            } else if (theme == 2) {
                recognitionProgressView!!.visibility = View.GONE
                play!!.visibility = View.VISIBLE
                message!!.setTextColor(mContext.getColor(R.color.T3_text_colour))
            } else if (theme == 3) {
                recognitionProgressView!!.visibility = View.GONE
                play!!.visibility = View.VISIBLE
                message!!.setTextColor(mContext.getColor(R.color.T4_text_colour))
            } else if (theme == 4) {
                recognitionProgressView!!.visibility = View.GONE
                play!!.visibility = View.VISIBLE
                message!!.setTextColor(mContext.getColor(R.color.T5_text_colour))
            } else if (theme == 5) {
                recognitionProgressView!!.visibility = View.GONE
                play!!.visibility = View.VISIBLE
                message!!.setTextColor(mContext.getColor(R.color.T6_text_colour))
            } else {
                recognitionProgressView!!.visibility = View.GONE
                play!!.visibility = View.VISIBLE
                message!!.setTextColor(mContext.getColor(R.color.T1_text_colour))
            }
        } else if (theme == 3) {
            recognitionProgressView!!.visibility = View.GONE
            play!!.visibility = View.VISIBLE
            message!!.setTextColor(mContext.getColor(R.color.T2_button_background))
        } else {
            recognitionProgressView!!.visibility = View.GONE
            play!!.visibility = View.VISIBLE
            message!!.setTextColor(mContext.getColor(R.color.T4_button_background))
        }
    }

    /**
     * Calls stop and then play on the wave view without changing which of the wave or start icon
     * is visible.
     */
    fun stop() {
        recognitionProgressView!!.stop()
        recognitionProgressView!!.play()
    }

    override fun dismiss() {
        super.dismiss()
    }

    fun setlang(s: String?) {
        text!!.text = s
    }

    /**
     * The reverse of stopplay: shows the wave and hides the start icon, leaving the message color
     * unchanged.
     */
    fun play_() {
        recognitionProgressView!!.visibility = View.VISIBLE
        play!!.visibility = View.GONE
    }

    /**
     * Dismisses first, then resets the wave the same way as stop().
     */
    fun stopplay_() {
        dismiss()
        recognitionProgressView!!.stop()
        recognitionProgressView!!.play()
    }

    /**
     * With keepcolor true, any color set earlier, such as a button-background color from
     * stopplay(false), is kept and only the text changes.
     */
    fun setmessage(keepcolor: Boolean, message: String?) {
        if (!keepcolor) {
            if (theme == null) {
                this.message!!.setTextColor(mContext.getColor(R.color.T1_text_colour))
            } else if (theme == 0) {
                this.message!!.setTextColor(mContext.getColor(R.color.T1_text_colour))
            } else if (theme == 1) {
                this.message!!.setTextColor(mContext.getColor(R.color.T2_text_colour))
            } else if (theme == 2) {
                this.message!!.setTextColor(mContext.getColor(R.color.T3_text_colour))
            } else if (theme == 3) {
                this.message!!.setTextColor(mContext.getColor(R.color.T4_text_colour))
            } else if (theme == 4) {
                this.message!!.setTextColor(mContext.getColor(R.color.T5_text_colour))
            } else if (theme == 5) {
                this.message!!.setTextColor(mContext.getColor(R.color.T6_text_colour))
            } else {
                this.message!!.setTextColor(mContext.getColor(R.color.T1_text_colour))
            }
        }
        this.message!!.text = message
    }

    companion object {
        private const val REQUEST_RECORD_AUDIO_PERMISSION_CODE = 1
        /**
         * Shared by every instance through the companion object; this class only ever sets it to
         * true.
         */
        var close = true
    }

    init {
        mContext = context
        rootView = view
        this.theme = theme
        // Runs after mContext and theme are assigned above; called earlier, it would fail on the
        // unset context.
        contentView = createCustomView()
        // Asks for the soft input to stay visible while the popup is shown, so the keyboard height
        // measured above stays valid.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        // Starting height from R.dimen.keyboard_height, kept until the layout listener measures a
        // real keyboard.
        setSize(
            WindowManager.LayoutParams.MATCH_PARENT,
            context.resources.getDimension(R.dimen.keyboard_height).toInt()
        )
    }
}
