/*
 * Builds a themed emoji picker shown as a PopupWindow over the keyboard's root view. Construction
 * inflates the layout chosen by the theme number and wires the category tabs. Each tab swaps a
 * MyAdapter over one NewEmogies list into a nine-column grid, and the picker opens on the smiley
 * category. The backspace key uses RepeatListener to fire once on press and then repeatedly while
 * held, passing each fire to the backspace listener. After construction, setSizeForSoftKeyboard
 * makes each layout pass measure the soft keyboard, resize the popup to match and report open and
 * close transitions.
 */
package com.solmetia.inside.aafontskeyboard.keyboarddata

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solmetia.inside.aafontskeyboard.R
import com.solmetia.inside.aafontskeyboard.utlits.NewEmogies

/**
 * The theme selects which custom_emoji layout is inflated (see createCustomView). defaultcolour
 * and selectedcolour are only stored here.
 */
class EmojiPopups(
    rootView: View,
    var mContext: Context,
    theme: Int?,
    defaultcolour: Int?,
    selectedcolour: Int?,
) :
    PopupWindow(mContext) {
    @JvmField
    var onNewEmojiconBackspaceClickedListener: OnNewEmojiconBackspaceClickedListener? = null
    /**
     * Anchor for showAtLocation, and the view whose visible display frame is measured to find the
     * soft keyboard height.
     */
    var rootView: View
    /**
     * Last keyboard state seen by the layout listener, so open and close callbacks fire only when
     * the state changes, not on every layout pass.
     */
    private var isOpened = false
    /**
     * This private flag is set true and then false again inside init, so it is false by the time
     * setSizeForSoftKeyboard can run.
     */
    private var pendingOpen = false
    /**
     * Height in pixels from the last measurement that counted as an open keyboard (above 100).
     */
    private var keyBoardHeight = 0
    private var inputString: StringBuffer? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var recyclerView: RecyclerView? = null
    private var mAdapter: MyAdapter? = null
    val selectedcolor: Int? = 0
    /**
     * Copies selectedcolor, so both are 0; neither depends on the defaultcolour or selectedcolour
     * constructor arguments.
     */
    val defaultcolor: Int? = selectedcolor
    var defaultcolour: Int?
    var selectedcolour: Int?
    var mtheme: Int? = 0
    /**
     * Unselected tab icons; each has a matching _selected view below, and exactly one view of each
     * pair is visible.
     */
    var emo_smiley_image: ImageView? = null
    var emo_people_image: ImageView? = null
    var emo_nature_image: ImageView? = null
    var emo_food_image: ImageView? = null
    var emo_transport_image: ImageView? = null
    var emo_object_image: ImageView? = null
    var emo_object1_image: ImageView? = null
    var emo_flage_image: ImageView? = null
    var emo_activities_image: ImageView? = null
    var emo_smiley_image_selected: ImageView? = null
    var emo_people_image_selected: ImageView? = null
    var emo_nature_image_selected: ImageView? = null
    var emo_food_image_selected: ImageView? = null
    var emo_transport_image_selected: ImageView? = null
    var emo_object_image_selected: ImageView? = null
    var emo_object1_image_selected: ImageView? = null
    var emo_flage_image_selected: ImageView? = null
    var emo_activities_image_selected: ImageView? = null
    /**
     * Holds a separate second inflation of the same layout; the listeners and the returned view
     * all belong to v, not to this view.
     */
    var rootLayout: View? = null
    var text: TextView? = null

    /**
     * Shows the popup at the bottom of the window that holds rootView, with no offset.
     */
    fun showAtBottom() {
        showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
    }

    var onSoftKeyboardOpenCloseListener: OnSoftKeyboardOpenCloseListener? = null

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Each global layout pass estimates the soft keyboard height as screen height minus the
     * visible frame height minus the status bar height. Example: a 2000 px screen, a visible frame
     * from 0 to 1100 and a 60 px status bar give 2000 - 1100 - 60 = 840, which counts as open. A
     * frame from 0 to 1940 gives 0, which counts as closed.
     */
    fun setSizeForSoftKeyboard() {
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = getUsableScreenHeight()
            var keyboardHeight = screenHeight - (r.bottom - r.top)
            // The status bar height is looked up by resource name; if the lookup returns 0,
            // nothing is subtracted.
            val resourceId: Int = mContext.resources
                .getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                keyboardHeight -= mContext.resources.getDimensionPixelSize(resourceId)
            }
            // Heights of 100 px or less are treated as no keyboard, so small leftovers such as
            // navigation bars don't count as open.
            if (keyboardHeight > 100) {
                keyBoardHeight = keyboardHeight
                // The popup takes the full width and exactly the measured keyboard height, so it
                // can cover the keyboard area.
                setSize(ViewGroup.LayoutParams.MATCH_PARENT, keyboardHeight)
                // onKeyboardOpen fires only on the closed-to-open change, but the resize above
                // runs on every pass while the keyboard is open.
                if (!isOpened) {
                    if (onSoftKeyboardOpenCloseListener != null) {
                        onSoftKeyboardOpenCloseListener!!.onKeyboardOpen(keyBoardHeight)
                    }
                }
                isOpened = true
                if (pendingOpen) {
                    showAtBottom()
                    pendingOpen = false
                }
            } else {
                // onKeyboardClose fires only when the previous state was open.
                if (isOpened && onSoftKeyboardOpenCloseListener != null) {
                    onSoftKeyboardOpenCloseListener!!.onKeyboardClose()
                }
                isOpened = false
            }
        }
    }

    /**
     * Full display height in pixels from the default display's metrics.
     */
    private fun getUsableScreenHeight(): Int {
        val metrics = DisplayMetrics()
        val windowManager: WindowManager =
            mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    /**
     * Picks a layout by theme: 0 to 5 map to custom_emoji_1 through _6, and null or any other
     * value falls back to custom_emoji_1. It looks up the grid, backspace and category views,
     * attaches their listeners and returns the inflated view. Every category ImageView id must
     * exist in the layout, because defaultImage and the tab handlers use !! on them.
     */
    private fun createCustomView(): View {
        val inflater: LayoutInflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v: View
        if (mtheme != null) {
            if (mtheme == 0) {
                v = inflater.inflate(R.layout.custom_emoji_1, null, false)
                rootLayout = inflater.inflate(R.layout.custom_emoji_1, null)
            } else if (mtheme == 1) {
                v = inflater.inflate(R.layout.custom_emoji_2, null, false)
                rootLayout = inflater.inflate(R.layout.custom_emoji_2, null)
            } else if (mtheme == 2) {
                v = inflater.inflate(R.layout.custom_emoji_3, null, false)
                rootLayout = inflater.inflate(R.layout.custom_emoji_3, null)
            } else if (mtheme == 3) {
                v = inflater.inflate(R.layout.custom_emoji_4, null, false)
                rootLayout = inflater.inflate(R.layout.custom_emoji_4, null)
            } else if (mtheme == 4) {
                v = inflater.inflate(R.layout.custom_emoji__5, null, false)
                rootLayout = inflater.inflate(R.layout.custom_emoji__5, null)
            } else if (mtheme == 5) {
                v = inflater.inflate(R.layout.custom_emoji_6, null, false)
                rootLayout = inflater.inflate(R.layout.custom_emoji_6, null)
            } else {
                v = inflater.inflate(R.layout.custom_emoji_1, null, false)
                rootLayout = inflater.inflate(R.layout.custom_emoji_1, null)
            }

        } else {
            v = inflater.inflate(R.layout.custom_emoji_1, null, false)
            rootLayout = inflater.inflate(R.layout.custom_emoji_1, null)
        }



        /*
        * recycler view init
        */
        recyclerView = v.findViewById<View>(R.id.emojiesPicker) as RecyclerView?

        /*
        * delete button init
        */
        val deleteButton = v.findViewById<View>(R.id.back_space)
        // Fires once on touch down, again after 1000 ms, then every 50 ms while held. Holding for
        // 2000 ms gives 1 + 1 + 20 = 22 calls.
        deleteButton.setOnTouchListener(RepeatListener(1000, 50, label@ View.OnClickListener { v1 ->
            if (onNewEmojiconBackspaceClickedListener == null) return@OnClickListener
            onNewEmojiconBackspaceClickedListener!!.onNewEmojiconBackspaceClicked(v1)
        }))
        /*
         * category button init
         */emo_smiley_image = v.findViewById<View>(R.id.emo_smiley_image) as ImageView?
        emo_people_image = v.findViewById<View>(R.id.emo_people_image) as ImageView?
        emo_nature_image = v.findViewById<View>(R.id.emo_nature_image) as ImageView?
        emo_food_image = v.findViewById<View>(R.id.emo_food_image) as ImageView?
        emo_transport_image = v.findViewById<View>(R.id.emo_transport_image) as ImageView?
        emo_object_image = v.findViewById<View>(R.id.emo_object_image) as ImageView?
        emo_object1_image = v.findViewById<View>(R.id.emo_object1_image) as ImageView?
        emo_flage_image = v.findViewById<View>(R.id.emo_flag_image) as ImageView?
        emo_activities_image = v.findViewById<View>(R.id.emo_activities_image) as ImageView?
        /*
         * category button selected image view init
         */
        emo_smiley_image_selected = v.findViewById<View>(R.id.emo_smiley_image_selected) as ImageView?
        emo_people_image_selected = v.findViewById<View>(R.id.emo_people_image_selected) as ImageView?
        emo_nature_image_selected = v.findViewById<View>(R.id.emo_nature_image_selected) as ImageView?
        emo_food_image_selected = v.findViewById<View>(R.id.emo_food_image_selected) as ImageView?
        emo_transport_image_selected = v.findViewById<View>(R.id.emo_transport_image_selected) as ImageView?
        emo_activities_image_selected = v.findViewById<View>(R.id.emo_activities_image_selected) as ImageView?
        emo_object_image_selected = v.findViewById<View>(R.id.emo_object_image_selected) as ImageView?
        emo_object1_image_selected = v.findViewById<View>(R.id.emo_object1_image_selected) as ImageView?
        emo_flage_image_selected = v.findViewById<View>(R.id.emo_flag_image_selected) as ImageView?

        /*
        * category button
        */
        defaultImage()

        val dot = v.findViewById<View>(R.id.dot)
        dot.setOnClickListener { }
        val comma = v.findViewById<View>(R.id.comma)
        comma.setOnClickListener { }
        val space = v.findViewById<View>(R.id.space)
        space.setOnClickListener { }
        val eng = v.findViewById<View>(R.id.eng)
        // Plays the key feedback and closes the picker.
        eng.setOnClickListener {
            AAFontsKeyboardConstants.vibrate(mContext)
            AAFontsKeyboardConstants.soundOnChars(mContext)
            dismiss()
        }
        val emo_smiley = v.findViewById<View>(R.id.emo_smiley)
        emo_smiley.setOnClickListener {
            AAFontsKeyboardConstants.vibrate(mContext)
            AAFontsKeyboardConstants.soundOnChars(mContext)
            // Each tap builds a fresh adapter for the tab's NewEmogies list and replaces the
            // grid's adapter, so scroll position starts over.
            mAdapter = MyAdapter(
                NewEmogies.emo_smiley,
                mContext,
                mtheme

            )
            recyclerView?.setAdapter(mAdapter)
            // Resetting every tab first and then showing only this tab's selected icon keeps a
            // single highlighted tab.
            defaultImage()
            emo_smiley_image_selected!!.visibility = View.VISIBLE
            emo_smiley_image!!.visibility = View.GONE
        }
        val emo_people = v.findViewById<View>(R.id.emo_people)
        emo_people.setOnClickListener {
            AAFontsKeyboardConstants.vibrate(mContext)
            AAFontsKeyboardConstants.soundOnChars(mContext)
            mAdapter = MyAdapter(
                NewEmogies.emo_people,
                mContext,
                mtheme
            )
            recyclerView?.setAdapter(mAdapter)
            defaultImage()
            emo_people_image_selected!!.visibility = View.VISIBLE
            emo_people_image!!.visibility = View.GONE
        }
        val emo_nature = v.findViewById<View>(R.id.emo_nature)
        emo_nature.setOnClickListener {
            AAFontsKeyboardConstants.vibrate(mContext)
            AAFontsKeyboardConstants.soundOnChars(mContext)
            mAdapter = MyAdapter(
                NewEmogies.emo_nature,
                mContext,
                mtheme
            )
            recyclerView?.setAdapter(mAdapter)
            defaultImage()
            emo_nature_image_selected!!.visibility = View.VISIBLE
            emo_nature_image!!.visibility = View.GONE
        }
        val emo_food = v.findViewById<View>(R.id.emo_food)
        emo_food.setOnClickListener {
            AAFontsKeyboardConstants.vibrate(mContext)
            AAFontsKeyboardConstants.soundOnChars(mContext)
            mAdapter = MyAdapter(
                NewEmogies.emo_food,
                mContext,
                mtheme
            )
            recyclerView?.setAdapter(mAdapter)
            defaultImage()
            emo_food_image_selected!!.visibility = View.VISIBLE
            emo_food_image!!.visibility = View.GONE
        }
        val emo_transport = v.findViewById<View>(R.id.emo_transport)
        emo_transport.setOnClickListener {
            AAFontsKeyboardConstants.vibrate(mContext)
            AAFontsKeyboardConstants.soundOnChars(mContext)
            mAdapter = MyAdapter(
                NewEmogies.emo_transport,
                mContext,
                mtheme
            )

            recyclerView?.setAdapter(mAdapter)

            defaultImage()
            emo_transport_image_selected!!.visibility = View.VISIBLE
            emo_transport_image!!.visibility = View.GONE
        }
        val emo_activities = v.findViewById<View>(R.id.emo_activities)
        emo_activities.setOnClickListener {
            AAFontsKeyboardConstants.vibrate(mContext)
            AAFontsKeyboardConstants.soundOnChars(mContext)
            mAdapter = MyAdapter(
                NewEmogies.emo_activities,
                mContext,
                mtheme
            )

            recyclerView?.setAdapter(mAdapter)

            defaultImage()
            emo_activities_image_selected!!.visibility = View.VISIBLE
            emo_activities_image!!.visibility = View.GONE
        }
        val emo_object = v.findViewById<View>(R.id.emo_object)
        emo_object.setOnClickListener {
            AAFontsKeyboardConstants.vibrate(mContext)
            AAFontsKeyboardConstants.soundOnChars(mContext)
            mAdapter = MyAdapter(
                NewEmogies.emo_object,
                mContext,
                mtheme
            )
            recyclerView?.setAdapter(mAdapter)
            defaultImage()
            emo_object_image_selected!!.visibility = View.VISIBLE
            emo_object_image!!.visibility = View.GONE
        }
        val emo_object1 = v.findViewById<View>(R.id.emo_object1)
        emo_object1.setOnClickListener {

            mAdapter = MyAdapter(
                NewEmogies.emo_object1,
                mContext,
                mtheme
            )
            recyclerView?.setAdapter(mAdapter)
            defaultImage()
            // Feedback comes after the adapter swap here, unlike the other tabs; the visible
            // result is the same.
            AAFontsKeyboardConstants.vibrate(mContext)
            AAFontsKeyboardConstants.soundOnChars(mContext)

            emo_object1_image_selected!!.visibility = View.VISIBLE
            emo_object1_image!!.visibility = View.GONE
        }
        val emo_flage = v.findViewById<View>(R.id.emo_flag)
        emo_flage.setOnClickListener {
            AAFontsKeyboardConstants.vibrate(mContext)
            AAFontsKeyboardConstants.soundOnChars(mContext)
            mAdapter = MyAdapter(
                NewEmogies.emo_flag,
                mContext,
                mtheme
            )
            recyclerView?.setAdapter(mAdapter)
            defaultImage()
            emo_flage_image_selected!!.visibility = View.VISIBLE
            emo_flage_image!!.visibility = View.GONE
        }
        return v
    }

    /**
     * Shows all nine plain icons and hides all nine selected icons. Callers then reveal one
     * selected icon, so no tab stays highlighted by mistake.
     */
    private fun defaultImage() {
        emo_smiley_image!!.visibility = View.VISIBLE
        emo_people_image!!.visibility = View.VISIBLE
        emo_nature_image!!.visibility = View.VISIBLE
        emo_food_image!!.visibility = View.VISIBLE
        emo_transport_image!!.visibility = View.VISIBLE
        emo_object_image!!.visibility = View.VISIBLE
        emo_object1_image!!.visibility = View.VISIBLE
        emo_flage_image!!.visibility = View.VISIBLE
        emo_activities_image!!.visibility = View.VISIBLE
        emo_smiley_image_selected!!.visibility = View.GONE
        emo_people_image_selected!!.visibility = View.GONE
        emo_nature_image_selected!!.visibility = View.GONE
        emo_food_image_selected!!.visibility = View.GONE
        emo_activities_image_selected!!.visibility = View.GONE
        emo_transport_image_selected!!.visibility = View.GONE
        emo_object_image_selected!!.visibility = View.GONE
        emo_object1_image_selected!!.visibility = View.GONE
        emo_flage_image_selected!!.visibility = View.GONE
    }

    /**
     * The values are applied to the PopupWindow width and height;
     * ViewGroup.LayoutParams.MATCH_PARENT is accepted as a width.
     */
    fun setSize(width: Int, height: Int) {
        setWidth(width)
        setHeight(height)
    }

    /**
     * Turns a touch and hold into repeated clicks. The first click comes on touch down, the next
     * after initialInterval ms, and then one every normalInterval ms until the touch ends.
     * Callbacks are posted on the main looper with the touched view as token, so they can be
     * removed as a group.
     */
    class RepeatListener(
        initialInterval: Int, normalInterval: Int,
        clickListener: View.OnClickListener?,
    ) :
        View.OnTouchListener {
        var handler = Handler(Looper.getMainLooper())
        private var initialInterval: Int
        var normalInterval: Int
        var clickListener: View.OnClickListener?
        var downView: View? = null
        /**
         * Reschedules itself before clicking, so the repeat chain continues every normalInterval
         * ms until release clears downView or removes the token's callbacks.
         */
        private val handlerRunnable: Runnable = object : Runnable {
            override fun run() {
                if (downView == null) {
                    return
                }
                // Clears any callback still pending under this token, so at most one repeat is
                // queued at a time.
                handler.removeCallbacksAndMessages(downView)
                handler.postAtTime(this, downView, SystemClock.uptimeMillis() + normalInterval)
                clickListener!!.onClick(downView)
            }
        }

        /**
         * Returns true for down, up, cancel and outside, consuming them; other actions such as
         * move return false.
         */
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    downView = view
                    // Drops a chain left over from an earlier press before the new one is
                    // scheduled.
                    handler.removeCallbacks(handlerRunnable)
                    handler.postAtTime(
                        handlerRunnable, downView,
                        SystemClock.uptimeMillis() + initialInterval
                    )
                    // The immediate click on touch down; the scheduled runnable produces all later
                    // clicks.
                    clickListener!!.onClick(view)
                    return true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                    // Removing by token cancels the queued repeat, and setting downView to null
                    // stops a runnable that is already running from rescheduling itself.
                    handler.removeCallbacksAndMessages(downView)
                    downView = null
                    return true
                }
            }
            return false
        }

        init {
            // A null listener or a negative interval fails at construction with
            // IllegalArgumentException. Zero intervals are allowed.
            if (clickListener == null) throw IllegalArgumentException("null runnable") else if (initialInterval < 0 || normalInterval < 0) throw IllegalArgumentException(
                "negative interval"
            )
            this.initialInterval = initialInterval
            this.normalInterval = normalInterval
            this.clickListener = clickListener
        }
    }

    /**
     * Open carries the measured keyboard height in pixels; both methods are called only on state
     * transitions.
     */
    interface OnSoftKeyboardOpenCloseListener {
        fun onKeyboardOpen(keyBoardHeight: Int)
        fun onKeyboardClose()
    }

    /**
     * Receives the view that produced each backspace fire, including repeats.
     */
    interface OnNewEmojiconBackspaceClickedListener {
        fun onNewEmojiconBackspaceClicked(v: View?)
    }

    init {
        this.rootView = rootView
        this.defaultcolour = defaultcolour
        this.selectedcolour = selectedcolour
        pendingOpen = true
        // This first build runs with mtheme still 0, so it always uses custom_emoji_1.
        contentView = createCustomView()
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        pendingOpen = false
        mtheme = theme
        // Rebuilds with the requested theme and replaces the content view. All view fields now
        // point into this second layout, which is why the grid setup comes after this line.
        setContentView(createCustomView())
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        // Until setSizeForSoftKeyboard measures the real keyboard, the popup uses the fixed
        // keyboard_height dimension at full width.
        setSize(
            ViewGroup.LayoutParams.MATCH_PARENT, mContext!!.resources
                .getDimension(R.dimen.keyboard_height).toInt()
        )
        recyclerView?.setHasFixedSize(true)
        // A nine-column grid, kept across tab switches; only the adapter changes.
        layoutManager = GridLayoutManager(mContext, 9)
        recyclerView?.setLayoutManager(layoutManager)
        mAdapter = MyAdapter(
            NewEmogies.emo_smiley,
            mContext,
            mtheme
        )
        recyclerView?.setAdapter(mAdapter)
        // Starts on the smiley category, matching the adapter set just above, after
        // createCustomView has reset every tab to unselected.
        emo_smiley_image_selected!!.visibility = View.VISIBLE
        emo_smiley_image!!.visibility = View.GONE
    }
}
