/*
 * Builds a keyboard popup that shows nine emoji groups as swipeable pages in a ViewPager, with a
 * row of tab icons kept in step with the current page. The constructor calls buildContentView.
 * That method picks a layout from the stored "PREF_SELECTED_Fragment" style and themeId, and for
 * the "Background" style it also picks a background image. It then wires the backspace, eng,
 * punctuation and space keys and creates one EmojiGridPage per group. Page changes reach
 * onPageSelected, which moves the selected state between tab icons and uses selectedTab as the
 * shared record of the current tab. The popup spans the full width and takes its height from the
 * keyboard_height dimension.
 */
package app.keyboard.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.bumptech.glide.Glide
import com.solmetia.inside.aafontskeyboard.R
import com.solmetia.inside.aafontskeyboard.keyboarddata.AAFontsKeyboardView
import emoji.Emojis
import emoji.PreferenceStore
import cache.CachePolicies
import images.ImageLoading

/**
 * Implements OnPageChangeListener itself so the pager built in buildContentView reports page
 * changes straight to onPageSelected; the two scroll callbacks are empty.
 */
class EmojiPopup(keyboardView: AAFontsKeyboardView, context: Context, themeId: Int?) :
    KeyboardPopup(context), OnPageChangeListener {

    override val keyboardView: View
    override val context: Context
    @JvmField var listener: FontSelectListener? = null
    /**
     * True only while init builds the first, theme-0 content view; false for the second build and
     * afterwards.
     */
    override var building: Boolean = false
    /**
     * Starts at 0 and is replaced by the constructor argument, which may be null, after the first
     * build; buildContentView reads it to choose layouts, background images and page styling.
     */
    private var themeId: Int? = 0

    // Pre-defined emoji groups
    private val emojiGroups: ArrayList<Array<String>> = ArrayList(
        listOf(
            Emojis.smileys,
            Emojis.peopleGestures,
            Emojis.natureEmojis,
            Emojis.foodEmojis,
            Emojis.travelEmojis,
            Emojis.activityEmojis,
            Emojis.objectEmojis,
            Emojis.symbolEmojis,
            Emojis.flagEmojis
        )
    )

    /**
     * Reassigned on every buildContentView call, so it refers to the pager in the most recently
     * built content view.
     */
    @JvmField var viewPager: ViewPager? = null

    private var pagerAdapter: EmojiPagerAdapter? = null
    /**
     * Holds nine entries indexed the same as emojiGroups and the pager pages.
     */
    private var tabIcons: Array<View?>? = null

    /**
     * The value -1 means no tab is selected yet; onPageSelected treats it as out of range and so
     * clears no icon on the first call.
     */
    private var selectedTab: Int =-1

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Repeats of the current tab and positions outside 0..8 are ignored. Example: with selectedTab
     * 2 and position 5, icon 2 is deselected, icon 5 is selected and selectedTab becomes 5. If
     * tabIcons is still null, nothing changes and selectedTab keeps its old value.
     */
    override fun onPageSelected(position: Int) {
        val prev = selectedTab
        if (prev == position)
            return
        if (position in 0..8) {
            tabIcons?.let { icons ->
                if (prev in icons.indices) {
                    icons[prev]!!.isSelected = false
                }
                icons[position]?.isSelected = true
                selectedTab = position
            }
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Only delegates to KeyboardPopup's dismiss; the companion dismissPopup routes through here.
     */
    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Inflates a fresh layout on each call, rewires every listener, the pager and the tab icons on
     * it, and returns the root for setContentView. It also overwrites viewPager, pagerAdapter and
     * tabIcons, so those fields always follow the latest call.
     */
    private fun buildContentView(): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Default layout when no theme style matches
        var root: View = inflater.inflate(R.layout.custom_emoji_1, null, false)

        val prefStore = PreferenceStore.getInstance(context)
        // The style defaults to "Solid" when the preference is absent; an unknown style keeps the
        // custom_emoji_1 layout inflated above.
        val selectedTheme = prefStore.preferences.getString("PREF_SELECTED_Fragment", "Solid")

        when (selectedTheme) {
            "Solid" -> {
                // Solid maps themeId 0 and 1 to the new_1 and new_2 layouts and 2 to 9 to
                // custom_emoji_1 through custom_emoji_8, so themeId 5 gives custom_emoji_4; null
                // or any other value falls back to custom_emoji_1.
                when (themeId) {
                    2 -> {
                        root =
                            inflater.inflate(R.layout.custom_emoji_1, null, false)
                    }

                    3 -> {
                        root =
                            inflater.inflate(R.layout.custom_emoji_2, null, false)
                    }

                    4 -> {
                        root =
                            inflater.inflate(R.layout.custom_emoji_3, null, false)
                    }

                    5 -> {
                        root =
                            inflater.inflate(R.layout.custom_emoji_4, null, false)
                    }

                    6 -> {
                        root =
                            inflater.inflate(R.layout.custom_emoji_5, null, false)
                    }

                    7 -> {
                        root =
                            inflater.inflate(R.layout.custom_emoji_6, null, false)
                    }

                    8 -> {
                        root =
                            inflater.inflate(R.layout.custom_emoji_7, null, false)
                    }

                    9 -> {
                        root =
                            inflater.inflate(R.layout.custom_emoji_8, null, false)
                    }

                    1 -> {
                        root =
                            inflater.inflate(R.layout.custom_emoji_new_2, null, false)
                    }

                    0 -> {
                        root =
                            inflater.inflate(R.layout.custom_emoji_new_1, null, false)
                    }

                    else -> {
                        root =
                            inflater.inflate(R.layout.custom_emoji_1, null, false)
                    }
                }
            }

            "Gradient" -> {
                // Gradient maps themeId 1 to 9 to gradient_2 through gradient_10, shifting each id
                // up by one; 0, null and any other value use gradient_1.
                when (themeId) {
                    1 -> {
                        root =
                            inflater.inflate(R.layout.custom_emoji_gradient_2, null, false)
                    }

                    2 -> {
                        root =
                            inflater.inflate(R.layout.custom_emoji_gradient_3, null, false)
                    }

                    3 -> {
                        root =
                            inflater.inflate(R.layout.custom_emoji_gradient_4, null, false)
                    }

                    4 -> {
                        root =
                            inflater.inflate(R.layout.custom_emoji_gradient_5, null, false)
                    }

                    5 -> {
                        root =
                            inflater.inflate(R.layout.custom_emoji_gradient_6, null, false)
                    }

                    6 -> {
                        root =
                            inflater.inflate(R.layout.custom_emoji_gradient_7, null, false)
                    }

                    7 -> {
                        root =
                            inflater.inflate(R.layout.custom_emoji_gradient_8, null, false)
                    }

                    8 -> {
                        root =
                            inflater.inflate(R.layout.custom_emoji_gradient_9, null, false)
                    }

                    9 -> {
                        root =
                            inflater.inflate(R.layout.custom_emoji_gradient_10, null, false)
                    }

                    else -> {
                        root =
                            inflater.inflate(R.layout.custom_emoji_gradient_1, null, false)
                    }
                }
            }

            "Background" -> {
                // Background always uses one layout. For themeId 0 to 9 it loads
                // theme_background_(id+1) into background_img, center-cropped, with the same
                // drawable as the error fallback. Any other themeId, including null, loads no
                // image here.
                root =
                    inflater.inflate(R.layout.custom_emoji_background, null, false)
                if (themeId == 0) {
                    ImageLoading.loadDrawable(
                        R.drawable.theme_background_1,
                        Glide.with(context),
                        CachePolicies.DEFAULT
                    ).centerCrop().error(R.drawable.theme_background_1).into(root.findViewById(R.id.background_img))
                } else if (themeId == 1) {
                    ImageLoading.loadDrawable(
                        R.drawable.theme_background_2,
                        Glide.with(context),
                        CachePolicies.DEFAULT
                    ).centerCrop().error(R.drawable.theme_background_2).into(root.findViewById(R.id.background_img))
                } else if (themeId == 2) {
                    ImageLoading.loadDrawable(
                        R.drawable.theme_background_3,
                        Glide.with(context),
                        CachePolicies.DEFAULT
                    ).centerCrop().error(R.drawable.theme_background_3).into(root.findViewById(R.id.background_img))
                } else if (themeId == 3) {
                    ImageLoading.loadDrawable(
                        R.drawable.theme_background_4,
                        Glide.with(context),
                        CachePolicies.DEFAULT
                    ).centerCrop().error(R.drawable.theme_background_4).into(root.findViewById(R.id.background_img))
                } else if (themeId == 4) {
                    ImageLoading.loadDrawable(
                        R.drawable.theme_background_5,
                        Glide.with(context),
                        CachePolicies.DEFAULT
                    ).centerCrop().error(R.drawable.theme_background_5).into(root.findViewById(R.id.background_img))
                } else if (themeId == 5) {
                    ImageLoading.loadDrawable(
                        R.drawable.theme_background_6,
                        Glide.with(context),
                        CachePolicies.DEFAULT
                    ).centerCrop().error(R.drawable.theme_background_6).into(root.findViewById(R.id.background_img))
                } else if (themeId == 6) {
                    ImageLoading.loadDrawable(
                        R.drawable.theme_background_7,
                        Glide.with(context),
                        CachePolicies.DEFAULT
                    ).centerCrop().error(R.drawable.theme_background_7).into(root.findViewById(R.id.background_img))
                } else if (themeId == 7) {
                    ImageLoading.loadDrawable(
                        R.drawable.theme_background_8,
                        Glide.with(context),
                        CachePolicies.DEFAULT
                    ).centerCrop().error(R.drawable.theme_background_8).into(root.findViewById(R.id.background_img))
                } else if (themeId == 8) {
                    ImageLoading.loadDrawable(
                        R.drawable.theme_background_9,
                        Glide.with(context),
                        CachePolicies.DEFAULT
                    ).centerCrop().error(R.drawable.theme_background_9).into(root.findViewById(R.id.background_img))
                } else if (themeId == 9) {
                    ImageLoading.loadDrawable(
                        R.drawable.theme_background_10,
                        Glide.with(context),
                        CachePolicies.DEFAULT
                    ).centerCrop().error(R.drawable.theme_background_10).into(root.findViewById(R.id.background_img))
                }
            }
        }

        val backSpace = root.findViewById<View>(R.id.back_space)
        // Backspace gets a touch listener, EmojiPopupKeyListener code 0 wrapped in
        // RepeatTouchListener, instead of a click listener; eng gets code 1 of the same listener
        // as a plain click.
        backSpace.setOnTouchListener(RepeatTouchListener(EmojiPopupKeyListener(this, 0), 1))
        root.findViewById<View>(R.id.eng).setOnClickListener(EmojiPopupKeyListener(this, 1))

        // The dot, comma and space keys share InsertCharClickListener and are told apart only by
        // the index 0, 1 or 2.
        root.findViewById<View>(R.id.dot).setOnClickListener(InsertCharClickListener(0))
        root.findViewById<View>(R.id.comma).setOnClickListener(InsertCharClickListener(1))
        root.findViewById<View>(R.id.space).setOnClickListener(InsertCharClickListener(2))

        // Every layout chosen above must contain emojiesPicker as a ViewPager; otherwise
        // findViewById returns null and this cast throws.
        viewPager = root.findViewById<View>(R.id.emojiesPicker) as ViewPager


        // Creates one page per group in emojiGroups order, each given the current themeId, so page
        // i shows emojiGroups[i] and matches tab icon i.
        pagerAdapter = EmojiPagerAdapter(
            listOf(
                EmojiGridPage(context, themeId, emojiGroups[0]),
                EmojiGridPage(context, themeId, emojiGroups[1]),
                EmojiGridPage(context, themeId, emojiGroups[2]),
                EmojiGridPage(context, themeId, emojiGroups[3]),
                EmojiGridPage(context, themeId, emojiGroups[4]),
                EmojiGridPage(context, themeId, emojiGroups[5]),
                EmojiGridPage(context, themeId, emojiGroups[6]),
                EmojiGridPage(context, themeId, emojiGroups[7]),
                EmojiGridPage(context, themeId, emojiGroups[8])
            )
        )
        viewPager?.adapter = pagerAdapter
        // Replaces any listener previously set on this pager with this popup, so swipes drive
        // onPageSelected.
        viewPager?.setOnPageChangeListener(this)

        // tab icons
        val icons = arrayOfNulls<View>(9)
        // Icon order must match page order, for example index 4 is emo_transport for travelEmojis
        // and index 7 is emo_object1 for symbolEmojis.
        icons[0] = root.findViewById(R.id.emo_smiley)
        icons[1] = root.findViewById(R.id.emo_people)
        icons[2] = root.findViewById(R.id.emo_nature)
        icons[3] = root.findViewById(R.id.emo_food)
        icons[4] = root.findViewById(R.id.emo_transport)
        icons[5] = root.findViewById(R.id.emo_activities)
        icons[6] = root.findViewById(R.id.emo_object)
        icons[7] = root.findViewById(R.id.emo_object1)
        icons[8] = root.findViewById(R.id.emo_flag)

        for (i in icons.indices) {
            // Each tab gets its own TabClickListener with its index i and a fixed 0; the !!
            // requires all nine ids to be present in the inflated layout.
            icons[i]!!.setOnClickListener(TabClickListener(this, i, 0))
        }
        tabIcons = icons
        // On the first build selectedTab is -1, so this call selects icon 0 and sets selectedTab
        // to 0. On the second build selectedTab is already 0, so onPageSelected returns early, and
        // the next block marks the new layout's icon 0 as selected directly.
        onPageSelected(INITIAL_TAB)
        tabIcons?.let { tabIcons ->
            tabIcons[0]?.isSelected = true
            selectedTab = 0
        }
        return root
    }

    /**
     * Builds the content twice. The first build runs with building true and themeId forced to 0;
     * the second runs with building false and the caller's themeId, and its view replaces the
     * first through the second setContentView. Each build overwrites viewPager, pagerAdapter and
     * tabIcons.
     */
    init {
        this.keyboardView = keyboardView
        this.context = context
        building = true
        this.themeId = 0
        setContentView(buildContentView())
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        building = false
        this.themeId = themeId
        setContentView(buildContentView())
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        width = ViewGroup.LayoutParams.MATCH_PARENT
        // The fixed height comes from keyboard_height; getDimension returns a pixel Float, which
        // toInt truncates.
        height = context.resources.getDimension(R.dimen.keyboard_height).toInt()
    }

    companion object {
        /**
         * The page index passed to onPageSelected at the end of each build.
         */
        const val INITIAL_TAB = 0

        /**
         * Static entry point for Java callers; it only calls dismiss on the given popup.
         */
        @JvmStatic
        fun dismissPopup(popup: EmojiPopup) {
            popup.dismiss()
        }
    }
}
