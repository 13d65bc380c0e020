/*
 * Runs a soft keyboard that types through decorative font styles and offers dictionary word
 * suggestions. onCreate loads the shared dictionary. onCreateInputView inflates one of several
 * themed layouts chosen from stored preferences, then wires the key view, the speech recognizer,
 * the emoji and speech popups and the font-style picker. onStartInputView rebuilds that tree only
 * when the stored theme or image changed. Key presses arrive through onPress, onKey and onRelease,
 * and hardware keys through onKeyDown, which passes characters back into onKey. Letters and digits
 * build typedWord, which is shown as composing text while suggestions fill a row that takes turns
 * with the style picker.
 */
package com.solmetia.inside.aafontskeyboard.keyboarddata

import android.content.Intent
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.InputType
import android.text.method.MetaKeyKeyListener
import android.util.Log
import android.view.Gravity
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cache.CachePolicies
import com.bumptech.glide.Glide
import com.github.zagum.speechrecognitionview.RecognitionProgressView
import com.solmetia.inside.aafontskeyboard.AdmobClasses.KeyboardAdsManager
import com.solmetia.inside.aafontskeyboard.ColorResources
import com.solmetia.inside.aafontskeyboard.DrawableResourceIds
import com.solmetia.inside.aafontskeyboard.LayoutResources
import com.solmetia.inside.aafontskeyboard.MiscResources
import com.solmetia.inside.aafontskeyboard.StringResources
import com.solmetia.inside.aafontskeyboard.ViewIds
import com.solmetia.inside.aafontskeyboard.XmlResources
import com.solmetia.inside.aafontskeyboard.model.DictionaryModel
import com.solmetia.inside.aafontskeyboard.ui.activities.MainActivity
import dictionary.WordDictionary
import fonts.FontProviders
import com.solmetia.inside.aafontskeyboard.styles.StylePickerAAFonts
import com.solmetia.inside.aafontskeyboard.styles.AppTextAAFonts
import images.ImageLoading
import app.keyboard.ui.EmojiPopup
import app.keyboard.ui.FontKeyboard
import app.keyboard.ui.FontSelectListener
import app.keyboard.ui.KeyboardButtonListener
import app.keyboard.ui.KeyboardTouchListener
import app.keyboard.ui.PopupLayoutListener
import app.keyboard.ui.SpeechPopup
import app.keyboard.ui.SpeechRecognitionCallback
import app.keyboard.ui.SuggestionChoiceListener
import emoji.PreferenceStore
import util.SuggestionComparator
import java.util.Collections
import java.util.Locale

/**
 * Acts both as the input method and as the listener of its own key view, so the lifecycle
 * callbacks and the key callbacks read and write the same fields below. Those fields include the
 * word buffer, the candidate list, the shift flags and the selected style. emojiPopup,
 * speechPopup, rootView and speechRecognizer are created in onCreateInputView, and
 * onStartInputView dereferences them with !!, so that build has to happen first.
 */
class AAFontsKeyboardService : InputMethodService(), KeyboardView.OnKeyboardActionListener {
    companion object {
        const val doNothing: Int = 0

        /**
         * Chooses between the prediction row and the style picker. Null or empty completions hide
         * the row, and email mode hides it as well. Otherwise the row is shown and the list,
         * together with the current word, goes to suggestionChoiceListener. predictionOn and
         * isCompletion only reach the log. On the show branch word must be non-null because of the
         * !!.
         */
        @JvmStatic
        fun updateSuggestions(completions: List<String?>?, predictionOn: Boolean,
                              isCompletion: Boolean, isEmailMode: Boolean, predictionView: RecyclerView?, stylePicker: RecyclerView?, word: StringBuilder?,
                              suggestionChoiceListener: SuggestionChoiceListener) {

            println("completions>> $completions")
            println("wordChoices>> null")
            println("completions>> $predictionOn")
            println("typedWordValid>> $isCompletion")
            Log.d("check____", "setSugestions: $completions")
            // If either view is still null, the hide helper changes nothing, and the try block
            // only guards the visibility calls.
            if (completions == null || completions.isEmpty()) {
                try {
                    Log.d("dictionary", "setSugestions: 1")
                    hideSuggestionBar(predictionView, stylePicker, "setSugestions 1")
                } catch (e: java.lang.Exception) {
                    Log.d("dictionary", "setSugestions: Exception" + e.message)
                    e.printStackTrace()
                }
            } else {
                if (!isEmailMode) {
                    showSuggestionBar(predictionView, stylePicker, "setSugestions 1")
                    // Every caller in this class passes either an ArrayList or a toMutableList
                    // result, so this cast holds for the lists they send.
                    val completionList = completions as MutableList<String?>
                    suggestionChoiceListener.invoke(completionList, word!!)
                } else {
                    hideSuggestionBar(predictionView, stylePicker, "setSugestions 2")
                    Log.d("check____", "hideCondidateView: hide")
                }
            }
        }

        /**
         * Makes the prediction row visible and sets the style picker to GONE, so the two take
         * turns in the strip above the keys. Nothing changes unless both views exist. tag only
         * labels the log line.
         */
        @JvmStatic
        fun showSuggestionBar(predictionView: RecyclerView?, stylePicker: RecyclerView?, tag : String) {
            if(predictionView != null && stylePicker != null) {
                try {
                    predictionView.visibility = View.VISIBLE
                    Log.d("check____", "setSugestions: show")
                    Log.d("check____", "Show Tag: Show   $tag")
                    stylePicker.visibility = View.GONE
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Log.d("check____", "Show Exeption   " + e.message)
                }
            }
        }

        /**
         * Mirror of showSuggestionBar: the prediction row goes to GONE and the style picker
         * becomes visible. It does nothing while either view is null.
         */
        @JvmStatic
        fun hideSuggestionBar(predictionView: RecyclerView?, stylePicker: RecyclerView?, tag: String) {
            if(predictionView != null && stylePicker != null) {
                try {
                    predictionView.visibility = View.GONE
                    Log.d("check____", "setSugestions: hide")
                    Log.d("check____", "Hide Tag: Hide   $tag")
                    stylePicker.visibility = View.VISIBLE
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Log.d("check____", "Hide Exeption   " + e.message)
                }
            }
        }
    }

    /**
     * Layout code: 0 is plain qwerty, 1 extended, 2 math (reached only through
     * switchKeyboardMode), 3 phone, 4 qwerty that falls back to 0 after 500 ms, and 5 qwerty
     * entered from 4 by switchKeyboardMode. setQwertyKeyboard always writes 0, including right
     * after onStartInput picks 6.
     */
    var keyboardMode = 0
    /**
     * Index into fontStyles for the style that every commit and every composing update goes
     * through. It is read from the SelectedFont preference. Any value outside 0 until
     * fontStyles.size sends text out unstyled, and applyStyleDirection then falls back to forward
     * cursor movement.
     */
    @JvmField var selectedFontIndex = 0
    /**
     * True for text fields whose variation is email address. In this mode the prediction row stays
     * hidden, but letters and digits are still buffered in typedWord and shown as composing text.
     */
    var isEmailMode = false
    /**
     * Set from the selected style's reverse flag by applyStyleDirection. When it is true, each
     * commit or composing update is followed by an empty one with a cursor offset of minus the
     * text length. That puts the cursor back in front of the text just inserted, so the next text
     * lands before it.
     */
    var moveCursorBack: Boolean = false
    /**
     * Meta-key state for hardware keys. MetaKeyKeyListener advances it in onKeyDown and onKeyUp,
     * and it is cleared only when onStartInput sees a fresh, non-restarting input.
     */
    var metaState: Long = 0
    /**
     * True for a one-shot shift. commitCharacter, commitString and updatePredictions call
     * unsetShift only while this is true. A shifted keyboard with this flag false therefore stays
     * shifted across characters, which acts as a lock.
     */
    var isShiftActive = false
    /**
     * uptimeMillis of the last shift press. A new press less than 500 ms later counts as a double
     * press. unsetShift sets this to 0 so the next press is always a single one.
     */
    var lastShiftTime: Long = 0
    /**
     * nanoTime stamp taken in onPress for code 44 and compared in onRelease to tell a tap from a
     * hold.
     */
    var lastCommaPressTime: Long = 0
    /**
     * nanoTime stamp taken in onPress for code 204. onRelease uses it to decide whether to open
     * the input method picker.
     */
    var lastSpacePressTime: Long = 0
    /**
     * Set in onPress for code 44. onRelease requires it before taking the short-press commit path.
     */
    var isCommaPressed = false
    var isSpacePressed = false
    var keyboardTextColor: Int = 0
    var buttonBackgroundRes: Int = 0
    var selectedStyleBackground: Int = 0
    /**
     * onRelease multiplies this by 200000 to get a nanosecond threshold: 1000 × 200000 =
     * 200,000,000 ns, which is 200 ms.
     */
    val commaHoldLimit = 1000L
    /**
     * Same scaling as commaHoldLimit, applied to code 204: releasing 200 ms or more after the
     * press opens the picker.
     */
    val spaceHoldLimit = 1000L
    /**
     * Row above the keys. Its height is added to the key view's height to size the emoji and
     * speech popups so they cover both.
     */
    var menuLayout: RelativeLayout? = null
    /**
     * Suggestions most recently handed to updateSuggestions. commitCandidate picks from this list
     * by index, so it must match what the row shows.
     */
    var candidates: MutableList<String>? = ArrayList()
    @JvmField var speechPopup: SpeechPopup? = null
    var speechIntent: Intent? = null
    /**
     * When commitCandidate finds the ADD_SPACE marker here (compared by reference), it commits the
     * chosen suggestion with a trailing space and clears this field.
     */
    @JvmField var pendingSuffix = ""
    @JvmField var isRecognitionAvailable = false
    /**
     * Refers to the process-wide WordDictionary.instance, so every service instance shares one
     * loaded dictionary.
     */
    var dictionary: WordDictionary? = null
    /**
     * Theme type the current view tree was built with. onStartInputView compares it with the
     * stored type to decide whether to rebuild.
     */
    var currentThemeType: String = ""
    var imageUri: String = ""
    /**
     * Starts as uri__, and onStartInputView skips the image comparison while that start value is
     * still here. After the first build it always holds the uri that build used.
     */
    var lastImageUri: String = "uri__"
    var rootView: LinearLayout? = null
    /**
     * -1 until the first build. onStartInputView treats -1 as a reason to rebuild, and afterwards
     * this holds the theme id the current tree was built from.
     */
    var lastThemeId: Int = -1
    var speechRecognizer: SpeechRecognizer? = null
    /**
     * Cleared by onStartInputView when it closes a speech session that was left open.
     */
    @JvmField var isRecognizing = false
    var recognitionProgressView: RecognitionProgressView? = null
    var bannerContainer: LinearLayout? = null
    var adLabel: TextView? = null
    /**
     * Horizontal suggestion row. It alternates visibility with stylePicker through the show and
     * hide helpers.
     */
    var predictionView: RecyclerView? = null
    @JvmField var stylePicker: RecyclerView? = null
    @JvmField var styleButton: ImageView? = null
    var keyboardExtras: ConstraintLayout? = null
    var emojiPopup: EmojiPopup? = null
    var keyboardView: AAFontsKeyboardView? = null
    var currentKeyboard: FontKeyboard? = null
    val commonWords = ArrayList<String>()
    @JvmField var styleAdapter: StylePickerAAFonts? = null
    /**
     * Style list behind the picker and behind every commit. It is reloaded from FontProviders on
     * each build and each showing, so indexes refer to the newest list.
     */
    @JvmField var fontStyles: List<AppTextAAFonts> = FontProviders.getFonts()
    var selectedThemeId: Int? = 0
    var selectedThemeType = "Solid"
    /**
     * Word being typed. onKey appends letters and digits, and handleDelete trims it. Commits, a
     * new input, a new showing or a cursor jump clear it. While it is non-empty the editor holds
     * it as composing text, and a later commitText replaces that composing region rather than
     * adding a second copy.
     */
    var typedWord = StringBuilder()
    /**
     * Set at the end of every handleDelete call. A delete less than 80 ms after the previous one
     * skips vibration and click, for example during a fast run of repeats.
     */
    var lastTypingTime = 0L

    /**
     * Loads the dictionary once per process. WordDictionary.instance is static, so a later service
     * instance reuses the loaded one instead of reading the raw resource again.
     */
    override fun onCreate() {
        super.onCreate()
        commonWords.add("the")
        commonWords.add("of")
        commonWords.add("and")
        commonWords.add("to")
        commonWords.add("in")
        commonWords.add("for")
        commonWords.add("is")
        commonWords.add("on")
        commonWords.add("that")
        commonWords.add("by")
        commonWords.add("with")
        commonWords.add("this")
        commonWords.add("i")
        if (WordDictionary.instance == null) {
            WordDictionary.instance = WordDictionary(resources.openRawResource(MiscResources.dict))
        }
        dictionary = WordDictionary.instance


    }

    /**
     * Builds a fresh view tree on every call. It resets the banner timer preference, then reads
     * the stored theme id, type and image uri and records them as the current ones so
     * onStartInputView can detect changes. Solid and Gradient choose one of ten layouts by id, and
     * Background uses one layout with one of ten drawables. An id outside 0 to 9, or an unknown
     * type, leaves rootView as an earlier build left it. With no earlier build, the first
     * rootView!! below throws.
     */
    override fun onCreateInputView(): View {
        Log.d("check_____", "onCreateInputView: ")
        PreferenceStore.getInstance(this).preferences.edit()
            .putLong("keyboardBannerPreviousTime", 0L).apply()
        selectedThemeId =
            PreferenceStore.getInstance(this).getInt("PREF_SELECTED_ID")
        imageUri = PreferenceStore.getInstance(this).preferences.getString("PREF_SELECTED_IMAGE_URI", "")!!
        selectedThemeType =
            PreferenceStore.getInstance(this).preferences.getString("PREF_SELECTED_Fragment", "Solid")!!
        lastThemeId = selectedThemeId!!
        // Besides the feature flags, this also reloads selectedFontIndex, which the picker setup
        // at the end of this method uses.
        loadPreferences()

        buttonBackgroundRes = DrawableResourceIds.keyboard_button
        PreferenceStore.getInstance(this).putBoolean("isBannerFirstAd", true)

        // Stores the inputs this tree is built from. The rebuild check in onStartInputView
        // compares the stored preferences against exactly these values.
        lastImageUri = imageUri
        currentThemeType = selectedThemeType

        when (currentThemeType) {
            "Solid" -> {
                var layout: View? = null
                when (selectedThemeId) {
                    0 -> layout =
                        layoutInflater.inflate(LayoutResources.input_new_1, null)
                    1 -> layout =
                        layoutInflater.inflate(LayoutResources.input_new_2, null)
                    2 -> layout =
                        layoutInflater.inflate(LayoutResources.input_solid_1, null)
                    3 -> layout =
                        layoutInflater.inflate(LayoutResources.input_solid_2, null)
                    4 -> layout =
                        layoutInflater.inflate(LayoutResources.input_3, null)
                    5 -> layout =
                        layoutInflater.inflate(LayoutResources.input_4, null)
                    6 -> layout =
                        layoutInflater.inflate(LayoutResources.input_5, null)
                    7 -> layout =
                        layoutInflater.inflate(LayoutResources.input_6, null)
                    8 -> layout =
                        layoutInflater.inflate(LayoutResources.input_7, null)
                    9 -> layout =
                        layoutInflater.inflate(LayoutResources.input_8, null)
                }

                if (layout != null) {
                    // The cast requires every theme layout's root to be a LinearLayout, and the
                    // lookups below require each one to contain the extras, key-view and menu ids.
                    rootView = layout as LinearLayout
                    keyboardExtras =
                        (rootView!!.findViewById<View>(ViewIds.keyboard_extras) as ConstraintLayout)
                    keyboardView = (rootView!!.findViewById<View>(ViewIds.keyboard_view) as AAFontsKeyboardView)
                    menuLayout = (rootView!!.findViewById<View>(ViewIds.menuee) as RelativeLayout)
                    // Themes 0, 4, 6 and 9 are light and use dark text.
                    keyboardTextColor = when (selectedThemeId) {
                        0, 4, 6, 9 -> getColor(ColorResources.black)
                        else -> getColor(ColorResources.white)
                    }
                }
            }

            "Gradient" -> {
                var layout: View? = null
                when (selectedThemeId) {
                    0 -> layout =
                        layoutInflater.inflate(LayoutResources.input_gradient_1, null)
                    1 -> layout =
                        layoutInflater.inflate(LayoutResources.input_gradient_2, null)
                    2 -> layout =
                        layoutInflater.inflate(LayoutResources.input_gradient_3, null)
                    3 -> layout =
                        layoutInflater.inflate(LayoutResources.input_gradient_4, null)
                    4 -> layout =
                        layoutInflater.inflate(LayoutResources.input_gradient_5, null)
                    5 -> layout =
                        layoutInflater.inflate(LayoutResources.input_gradient_6, null)
                    6 -> layout =
                        layoutInflater.inflate(LayoutResources.input_gradient_7, null)
                    7 -> layout =
                        layoutInflater.inflate(LayoutResources.input_gradient_8, null)
                    8 -> layout =
                        layoutInflater.inflate(LayoutResources.input_gradient_9, null)
                    9 -> layout =
                        layoutInflater.inflate(LayoutResources.input_gradient_10, null)
                }

                if (layout != null) {
                    rootView = layout as LinearLayout

                    keyboardExtras =
                        (rootView!!.findViewById<View>(ViewIds.keyboard_extras) as ConstraintLayout)
                    keyboardView = (rootView!!.findViewById<View>(ViewIds.keyboard_view) as AAFontsKeyboardView)
                    menuLayout = (rootView!!.findViewById<View>(ViewIds.menuee) as RelativeLayout)
                    // Every gradient layout uses white key text, which is passed to the style
                    // picker adapter below.
                    keyboardTextColor = getColor(ColorResources.white)
                }
            }

            "Background" -> {

                rootView =
                    layoutInflater.inflate(LayoutResources.input_background, null) as LinearLayout

                keyboardExtras =
                    (rootView!!.findViewById<View>(ViewIds.keyboard_extras) as ConstraintLayout)
                keyboardView = (rootView!!.findViewById<View>(ViewIds.keyboard_view) as AAFontsKeyboardView)
                menuLayout = (rootView!!.findViewById<View>(ViewIds.menuee) as RelativeLayout)

                keyboardTextColor = getColor(ColorResources.white)

                // Maps the theme id to one of ten background drawables. Any other id gives null,
                // and the image view then keeps whatever its layout sets.
                val backgroundRes = when (selectedThemeId) {
                    0 -> DrawableResourceIds.theme_background_1
                    1 -> DrawableResourceIds.theme_background_2
                    2 -> DrawableResourceIds.theme_background_3
                    3 -> DrawableResourceIds.theme_background_4
                    4 -> DrawableResourceIds.theme_background_5
                    5 -> DrawableResourceIds.theme_background_6
                    6 -> DrawableResourceIds.theme_background_7
                    7 -> DrawableResourceIds.theme_background_8
                    8 -> DrawableResourceIds.theme_background_9
                    9 -> DrawableResourceIds.theme_background_10
                    else -> null
                }

                if (backgroundRes != null) {
                    // Loads the drawable center-cropped into background_img and uses the same
                    // drawable again if the load fails.
                    ImageLoading.loadDrawable(backgroundRes, Glide.with(this), CachePolicies.DEFAULT).centerCrop()
                        .error(backgroundRes)
                        .into(rootView!!.findViewById<View>(ViewIds.background_img) as ImageView)
                }

            }

            else -> {
            }

        }

        resources.getString(StringResources.word_separators)
        // Builds or fetches the DictionaryModel singleton from the same raw dictionary resource
        // that onCreate reads.
        DictionaryModel.getInstance(resources.openRawResource(MiscResources.dict))

        // These lookups run for every theme type, so the three fields always belong to the
        // rootView just built, whichever branch ran above.
        keyboardExtras = rootView!!.findViewById<View>(ViewIds.keyboard_extras) as ConstraintLayout
        menuLayout = rootView!!.findViewById<View>(ViewIds.menuee) as RelativeLayout
        keyboardView = rootView!!.findViewById<View>(ViewIds.keyboard_view) as AAFontsKeyboardView

        // Releases the recognizer from an earlier build before creating a new one, so each rebuild
        // keeps a single recognizer.
        speechRecognizer?.destroy()
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        isRecognitionAvailable = SpeechRecognizer.isRecognitionAvailable(this)
        // This listener uses mode 0. startVoiceInput later hands the progress view its own
        // callback with mode 1.
        speechRecognizer!!.setRecognitionListener(SpeechRecognitionCallback(this, 0))

        resources.getString(StringResources.special_separators)

        predictionView = keyboardExtras!!.findViewById<View>(ViewIds.prediction) as RecyclerView
        // Suggestions run left to right in one horizontal line.
        predictionView!!.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        candidates = ArrayList()
        selectedStyleBackground = DrawableResourceIds.selected_style_background

        getColor(ColorResources.black)

        bannerContainer =
            rootView!!.findViewById<View>(ViewIds.llBannerContainer) as LinearLayout
        adLabel = rootView!!.findViewById<TextView>(ViewIds.tvAdLabel)

        keyboardView?.setOnKeyboardActionListener(this)
        // Loads the layout for the mode left by the last input. On the first build keyboardMode is
        // still 0, which gives qwerty.
        when (keyboardMode) {
            1 -> setExtendedKeyboard()
            3 -> setPhoneKeyboard()
            4 -> setQwertyKeyboardWithDelay()
            else -> setQwertyKeyboard()
        }
        keyboardView?.setOnTouchListener(KeyboardTouchListener(this, 1))
        stylePicker = rootView!!.findViewById<RecyclerView>(ViewIds.stylePicker)

        keyboardExtras = rootView!!.findViewById<ConstraintLayout>(ViewIds.keyboard_extras)
        // Previews start off. onPress turns them on per key, only for ordinary keys and only when
        // the preference allows.
        keyboardView?.setPreviewEnabled(false)
        styleButton = rootView!!.findViewById<ImageView>(ViewIds.style_button)
        val micButton = rootView!!.findViewById<View>(ViewIds.mic)
        micButton.setOnClickListener(
            KeyboardButtonListener(
                this,
                1
            )
        )
        // Both popups are bound to the key view and the theme id, so they are recreated with every
        // rebuild.
        emojiPopup = EmojiPopup(keyboardView!!, this, selectedThemeId)
        speechPopup = SpeechPopup(keyboardView!!, this, selectedThemeId!!)

        // Hands the current connection to KeyboardSettings. onStartInputView stores it again each
        // time the keyboard is shown.
        KeyboardSettings.inputConnection = currentInputConnection
        val emojiButton = rootView!!.findViewById<LinearLayout>(ViewIds.btn_insert_emoticon)
        emojiButton.setOnClickListener(
            KeyboardButtonListener(this, 0)
        )

        keyboardExtras?.visibility = View.VISIBLE


        fontStyles = FontProviders.getFonts()

        styleAdapter = null
        stylePicker?.layoutManager =
            GridLayoutManager(this@AAFontsKeyboardService, 1, RecyclerView.HORIZONTAL, false)
        // The adapter receives the theme's text color and button backgrounds, so it has to be
        // created after the theme branch above has set keyboardTextColor.
        styleAdapter = StylePickerAAFonts(
            fontStyles,
            FontSelectListener(this),
            keyboardTextColor,
            buttonBackgroundRes, selectedStyleBackground
        )
        stylePicker?.layoutManager =
            GridLayoutManager(this@AAFontsKeyboardService, 1, RecyclerView.HORIZONTAL, false)
        styleAdapter!!.updateStyles(fontStyles)
        styleAdapter!!.notifyDataSetChanged()
        // Sets moveCursorBack for the stored style before any key is typed. Marking, refreshing
        // and scrolling to selectedFontIndex make the current style visible and selected in the
        // picker.
        applyStyleDirection(selectedFontIndex)
        styleAdapter!!.setSelectedFont(selectedFontIndex)
        Log.d("Adapter_", selectedFontIndex.toString())
        styleAdapter!!.notifyItemChanged(selectedFontIndex)
        stylePicker?.scrollToPosition(selectedFontIndex)
        stylePicker?.adapter = styleAdapter
        styleAdapter!!.notifyDataSetChanged()

        return rootView!!
    }

    /**
     * Runs for each new field. It classifies the input type to choose a key layout and email mode,
     * then finds the Done key and records whether the editor's action is search or send, so that
     * key can be redrawn for it.
     */
    override fun onStartInput(attribute: EditorInfo, restarting: Boolean) {
        super.onStartInput(attribute, restarting)
        // A restart within the same field keeps the meta state, so held meta keys carry over.
        if (!restarting) {
            metaState = 0
        }
        val inputType = attribute.inputType
        val inputClass = inputType and InputType.TYPE_MASK_CLASS
        // Example: an inputType of TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_EMAIL_ADDRESS masks to
        // the text class and the email variation, so isEmailMode becomes true.
        isEmailMode = inputClass == InputType.TYPE_CLASS_TEXT && (inputType and InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        // Number, phone and datetime fields get the extended layout (mode 1). A class value that
        // matches none of these constants leaves mode 0 and qwerty.
        when (inputClass) {
            InputType.TYPE_NUMBER_FLAG_SIGNED, InputType.TYPE_CLASS_DATETIME -> keyboardMode =
                1

            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS -> {
                isEmailMode = true
                keyboardMode = 6
            }

            InputType.TYPE_CLASS_PHONE,
            InputType.TYPE_NUMBER_FLAG_DECIMAL,
            InputType.TYPE_NUMBER_VARIATION_PASSWORD,
            InputType.TYPE_CLASS_NUMBER -> keyboardMode = 1

            else -> keyboardMode = 0
        }
        Log.d("class_", "" + keyboardMode)
        when (keyboardMode) {
            1 -> setExtendedKeyboard()
            // Mode 6 loads qwerty through setQwertyKeyboard, which writes keyboardMode back to 0.
            6 -> setQwertyKeyboard()
            3 -> setPhoneKeyboard()
            4 -> setQwertyKeyboardWithDelay()
            else -> setQwertyKeyboard()
        }
        val options = attribute.imeOptions
        KeyboardSettings.isSearchAction = false
        KeyboardSettings.isSendAction = false
        // Index of the first Done key, or -1 when there is none.
        var position = -1
        var i = 0
        // The !! requires currentKeyboard to have been set by the layout call just above.
        val count = currentKeyboard?.keys?.size!!
        // Stops at the first key whose codes contain KEYCODE_DONE. If the scan ends with none,
        // position stays -1.
        search@ while (i < count) {
            val key = currentKeyboard!!.keys[i]
            for (k in key.codes) {
                if (k == Keyboard.KEYCODE_DONE) {
                    position = i
                    break@search
                }
            }
            i++
        }
        keyboardView?.invalidateKey(position)

        when (options and EditorInfo.IME_MASK_ACTION) {
            EditorInfo.IME_ACTION_SEARCH -> KeyboardSettings.isSearchAction = true
            EditorInfo.IME_ACTION_SEND -> KeyboardSettings.isSendAction = true
            else -> {
            }
        }
        // The Done key is redrawn after the search and send flags are set, so its look can follow
        // the new action.
        keyboardView?.invalidateKey(position)
        // A new field starts with an empty buffer, so the first key press takes the new-word path
        // in onKey.
        typedWord.setLength(0)
    }


    /**
     * Runs each time the keyboard is shown for a field. It refreshes settings, closes popups left
     * open, and rebuilds the whole tree if the theme id, type or image changed since the last
     * build. It then restarts the banner and the style picker, and returns to the picker with an
     * empty word. emojiPopup, speechPopup, rootView and speechRecognizer must already exist from
     * onCreateInputView.
     */
    override fun onStartInputView(info: EditorInfo, restarting: Boolean) {
        super.onStartInputView(info, restarting)

        loadPreferences()

        if (emojiPopup!!.isShowing) {
            emojiPopup!!.dismiss()
        }
        selectedThemeId =
            PreferenceStore.getInstance(this).getInt("PREF_SELECTED_ID")
        selectedFontIndex =
            PreferenceStore.getInstance(this).getInt("SelectedFont")
        selectedThemeType =
            PreferenceStore.getInstance(this).preferences.getString("PREF_SELECTED_Fragment", "Solid")!!
        imageUri = PreferenceStore.getInstance(this).preferences.getString("PREF_SELECTED_IMAGE_URI", "")!!
        // Example: the tree was built with Solid id 2 and the stored id is now 5, so 2 != 5 forces
        // a rebuild. An image change only counts once a build has replaced the uri__ start value.
        if (lastThemeId != selectedThemeId || lastThemeId == -1 || currentThemeType != selectedThemeType || currentThemeType == "" || (lastImageUri != imageUri && lastImageUri != "uri__"))
        {
            // setInputView swaps in the new tree. onCreateInputView also updates lastThemeId,
            // currentThemeType and lastImageUri, so the next showing passes this check unless the
            // preferences change again.
            setInputView(onCreateInputView())
        }
        keyboardExtras?.visibility = View.VISIBLE

        fontStyles = FontProviders.getFonts()
        KeyboardSettings.inputConnection = currentInputConnection

        // SpeechPopup.dismissed is set to false only by startVoiceInput, the same method that sets
        // recognitionProgressView. An open session here therefore closes the popup, stops the
        // recognizer and the animation, and marks the session closed.
        if (!SpeechPopup.dismissed) {
            speechPopup!!.close()
            isRecognizing = false
            speechRecognizer!!.stopListening()
            recognitionProgressView!!.stop()
            SpeechPopup.dismissed = true
        }

        bannerContainer =
            rootView!!.findViewById<View>(ViewIds.llBannerContainer) as LinearLayout
        adLabel = rootView!!.findViewById<TextView>(ViewIds.tvAdLabel)

        val rlBanner: RelativeLayout? =
            rootView!!.findViewById<RelativeLayout>(ViewIds.rl_banner_container)

        // The banner views are looked up again just above, so the ads manager always gets the ones
        // in the current rootView.
        KeyboardAdsManager.initializeAdds(this, rlBanner!!, bannerContainer!!, this, adLabel!!)

        stylePicker?.layoutManager =
            GridLayoutManager(this@AAFontsKeyboardService, 1, RecyclerView.HORIZONTAL, false)
        // The adapter is recreated on every showing, so a style list reloaded from FontProviders
        // and a changed SelectedFont preference both take effect.
        styleAdapter = StylePickerAAFonts(
            fontStyles,
            FontSelectListener(this),
            keyboardTextColor,
            buttonBackgroundRes, selectedStyleBackground
        )
        applyStyleDirection(selectedFontIndex)
        styleAdapter!!.setSelectedFont(selectedFontIndex)
        Log.d("Adapter_", selectedFontIndex.toString())
        styleAdapter!!.notifyItemChanged(selectedFontIndex)
        stylePicker?.scrollToPosition(selectedFontIndex)
        styleAdapter!!.notifyDataSetChanged()

        styleAdapter!!.updateStyles(fontStyles)
        styleAdapter!!.notifyDataSetChanged()
        stylePicker?.adapter = styleAdapter
        typedWord.setLength(0)
        // Each showing starts with the style picker visible and the prediction row hidden,
        // matching the empty buffer cleared just above.
        stylePicker?.visibility = View.VISIBLE
        predictionView?.visibility = View.GONE
        stylePicker?.isEnabled = true

        // Closes any preview or popup keys the key view still holds from the previous session.
        keyboardView!!.closing()

    }


    /**
     * Opens the speech popup over the keyboard area and starts listening. It binds the popup's
     * progress view to the recognizer with callback mode 1 and builds a free-form recognition
     * intent that asks for up to three results in en-US. It sizes the popup to the root width and
     * to the menu plus key-view height, wires every popup button to a FontSelectListener, and
     * marks the session open so onStartInputView can close it.
     */
    fun startVoiceInput() {
        recognitionProgressView = speechPopup!!.progressView
        recognitionProgressView!!.setSpeechRecognizer(speechRecognizer)
        recognitionProgressView!!.setRecognitionListener(
            SpeechRecognitionCallback(
                this,
                1
            )
        )
        // Maximum heights in dp for five bars, each paired in order with one of the five colors
        // below.
        val heights = intArrayOf(20, 24, 18, 23, 16)
        recognitionProgressView!!.setColors(
            intArrayOf(
                ContextCompat.getColor(this, ColorResources.T1_board_background),
                ContextCompat.getColor(this, ColorResources.T2_board_background),
                ContextCompat.getColor(this, ColorResources.T3_board_background),
                ContextCompat.getColor(this, ColorResources.T4_board_background),
                ContextCompat.getColor(this, ColorResources.T5_board_background)
            )
        )
        recognitionProgressView!!.setBarMaxHeightsInDp(heights)
        recognitionProgressView!!.setCircleRadiusInDp(4)
        recognitionProgressView!!.setSpacingInDp(5)
        recognitionProgressView!!.setIdleStateAmplitudeInDp(4)
        recognitionProgressView!!.setRotationRadiusInDp(10)
        speechIntent =
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.packageName)
        speechIntent!!
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        speechIntent!!.putExtra(
            RecognizerIntent.EXTRA_MAX_RESULTS,
            3
        )
        speechIntent!!.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            "en-US"
        )
        val text = resources.getString(StringResources.Eng_message)
        speechPopup!!.messageView!!.text = text
        speechPopup!!.keyboardView.viewTreeObserver.addOnGlobalLayoutListener(PopupLayoutListener(speechPopup!!))
        speechPopup!!.setBackgroundDrawable(null)
        val width = rootView!!.width
        // Example: a 40 px menu row over a 250 px key view gives a 290 px popup, which covers both
        // at the bottom of the window.
        val height = menuLayout!!.height + keyboardView!!.height
        speechPopup!!.width = width
        speechPopup!!.height = height
        speechPopup!!.showAtLocation(speechPopup!!.keyboardView, Gravity.BOTTOM, 0, 0)
        speechPopup!!.onMicListener = FontSelectListener(this)
        speechPopup!!.onLanguageListener = FontSelectListener(this)
        speechPopup!!.onCloseListener = FontSelectListener(this)
        speechPopup!!.onDoneListener = FontSelectListener(this)
        speechPopup!!.onRetryListener = FontSelectListener(this)
        speechPopup!!.onResultListener = FontSelectListener(this)
        speechRecognizer!!.startListening(speechIntent)
        // Stopping before play restarts the bar animation from its idle state for this session.
        recognitionProgressView!!.stop()
        recognitionProgressView!!.play()
        SpeechPopup.dismissed = false
    }

    /**
     * Cycles layouts by mode. From 0 (or any mode without a case) it loads extended as 1, from 1
     * it loads math as 2, and from 2 it falls to the else case and returns to extended as 1. Mode
     * 3 reloads phone and stays 3, and mode 4 loads qwerty as 5. Example: three presses from
     * qwerty give extended, math, extended.
     */
    fun switchKeyboardMode() {
        val resId: Int
        when (keyboardMode) {
            1 -> {
                resId = XmlResources.keyboard_math
                keyboardMode = 2
            }

            3 -> {
                resId = XmlResources.keyboard_phone
                keyboardMode = 3
            }

            4 -> {
                resId = XmlResources.keyboard_qwerty
                keyboardMode = 5
            }

            else -> {
                resId = XmlResources.keyboard_extended
                keyboardMode = 1
            }
        }
        // A new FontKeyboard is created on each switch, so its shift state starts fresh and
        // isShiftActive is left as it was.
        currentKeyboard = FontKeyboard(this, resId)
        keyboardView!!.setKeyboard(currentKeyboard)
        keyboardView?.invalidateAllKeys()
    }

    /**
     * Main handler for key codes from the key view and from onKeyDown. Special codes switch
     * layout, toggle shift, open the emoji popup, restore qwerty, delete or send Enter. Codes 32,
     * 44 and 204 are left to onPress and onRelease. Other codes are upper-cased when shifted and
     * then either committed directly (prediction off) or committed after the buffered word (modes
     * 1 and 6). Otherwise a letter or digit is appended to typedWord as composing text, and any
     * other character commits the word, or the top suggestion, followed by the character.
     */
    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        KeyboardSettings.vibrate(this)
        KeyboardSettings.playClick(this)
        keyboardView!!.setPreviewEnabled(false)
        // Without a connection the key only gives feedback and is otherwise dropped.
        if (currentInputConnection != null) {
            if (primaryCode == -112233 || primaryCode == -11) {
                switchKeyboardMode()
            } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
                handleShiftKeyPress()
            } else if (primaryCode == 4) {
                showEmojiPopup()
            } else if (primaryCode == 32 || primaryCode == 44 || primaryCode == 204) {
                // These keys are handled in onPress and onRelease.
            } else if (primaryCode == -10) {
                setQwertyKeyboard()
            } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
                handleDelete()
            } else if (primaryCode == Keyboard.KEYCODE_DONE) {
                handleDoneKeyPress()
            } else {
                KeyboardSettings.vibrate(this)
                KeyboardSettings.playClick(this)
                var code = primaryCode
                Log.d("check____shift_mmmmmmmmmme_____", "handleCharacter Runn  ")
                if (keyboardView!!.isShifted) {
                    // Character.toUpperCase works on the int code point, so symbols and digits
                    // come back unchanged.
                    code = Character.toUpperCase(code)
                    Log.d(
                        "check____shift_mmmmmmmmmme_____",
                        "handleCharacter: mPredictionOn = " + keyboardView!!.isShifted + "     2"
                    )
                }

                if (KeyboardSettings.prefPrediction) {
                    try {
                        when (keyboardMode) {
                            1, 6 -> {
                                // In these modes nothing is composed: the buffered word is
                                // committed through the style and the character follows it, while
                                // typedWord itself is left as it is.
                                commitString(35, typedWord.toString())
                                commitCharacter(code, 1)
                                Log.d("check____", "handleCharacter: mPredictionOn = " + KeyboardSettings.prefPrediction + "     1")
                            }

                            else -> {
                                // The decision uses the length before this character is appended.
                                // On the first letter of a word the picker stays shown here, and
                                // updatePredictions below switches to the row once completions
                                // exist.
                                if (typedWord.length == 0) {
                                    Log.d("check____", "handleCharacter: mPredictionOn = " + KeyboardSettings.prefPrediction + "     2")
                                    hideSuggestionBar(predictionView, stylePicker!!, "handleCharacter mPredictionOn 1")
                                } else {
                                    if (!isEmailMode) {
                                        Log.d("check____", "handleCharacter: mPredictionOn = " + KeyboardSettings.prefPrediction + "     3")
                                        showSuggestionBar(predictionView, stylePicker!!, "handleCharacter mPredictionOn 1")
                                    } else {
                                        Log.d("check____", "handleCharacter: mPredictionOn = " + KeyboardSettings.prefPrediction + "     4")
                                        hideSuggestionBar(predictionView, stylePicker, "handleCharacter mPredictionOn 2")
                                    }
                                }

                                if (Character.isLetter(code) || Character.isDigit(code)) {
                                    Log.d("check____", "handleCharacter: mPredictionOn = " + KeyboardSettings.prefPrediction + "     5")
                                    Log.d("check____", "handleCharacter: isEmailMode = $isEmailMode")
                                    typedWord.append(code.toChar())
                                    Log.d(
                                        "checK_shift___",
                                        "handleCharacter: $typedWord"
                                    )
                                    try {
                                        Log.d("check____", "handleCharacter: updatPredictions before   ")
                                        // Each appended letter redraws the whole styled word as
                                        // composing text and recomputes the suggestions for it.
                                        updatePredictions(
                                            typedWord,
                                            dictionary!!,
                                            isEmailMode,
                                            predictionView,
                                            stylePicker!!,
                                            SuggestionChoiceListener(this, 0)
                                        )
                                    } catch (ex: NullPointerException) {
                                        ex.printStackTrace()
                                        Log.d(
                                            "check____",
                                            "NullPointerException: updatPredictions after   " + ex.stackTrace
                                        )
                                    }
                                } else {
                                    // A separator ends the word. With auto-complete the first
                                    // candidate replaces the composing word, or typedWord is
                                    // committed when there are no candidates. Example: with
                                    // typedWord helo and candidates hello and help, a period
                                    // commits hello and then the period.
                                    if (KeyboardSettings.prefAutoComplete) {
                                        commitCandidate(0)
                                        commitCharacter(code, 2)
                                    } else {
                                        // Without auto-complete the composing word is committed as
                                        // typed, and the separator follows it.
                                        commitString(2, typedWord.toString())
                                        commitCharacter(code, 3)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // With prediction off there is no buffer, and each character goes straight out
                    // through the style.
                    commitCharacter(code, 4)
                }
            }
        }
    }

    /**
     * Text that a key sends as a whole string is ignored, so only single codes reach the editor.
     */
    override fun onText(text: CharSequence?) {
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Keeps the meta state in step with hardware key releases, so the getMetaState call in
        // onKeyDown sees shift and alt correctly.
        metaState = MetaKeyKeyListener.handleKeyUp(metaState, keyCode, event)
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Handles hardware keys. Back first lets the key view close its popup. Delete goes through
     * onKey while a word is buffered outside email mode. Enter returns false. Other keys, when
     * prediction is on, become Unicode characters using the meta state and dead-key composition
     * and are fed to onKey. A result of 0, 32 or 44 falls through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (event.repeatCount == 0 && keyboardView != null) {
                    // handleBack returning true means the view consumed Back, such as by closing a
                    // popup, so the keyboard is not hidden.
                    if (keyboardView!!.handleBack()) {
                        return true
                    }
                }
            }

            KeyEvent.KEYCODE_DEL -> {
                // With no buffered word the key falls to the default handling, so the editor
                // deletes normally.
                if (typedWord.length == 0 || isEmailMode) {
                    hideSuggestionBar(predictionView, stylePicker, "")
                } else {
                    showSuggestionBar(predictionView, stylePicker, "")
                    onKey(Keyboard.KEYCODE_DELETE, null)
                    return true
                }
            }

            KeyEvent.KEYCODE_ENTER -> {
                // Returning false leaves Enter to the default dispatch instead of sending it
                // through handleDoneKeyPress.
                return false
            }

            else -> {
                // Alt+Space types the word "android".
                if (keyCode == KeyEvent.KEYCODE_SPACE && (event.metaState and KeyEvent.META_ALT_ON) != 0) {
                    val ic = currentInputConnection
                    if (ic != null) {
                        ic.clearMetaKeyStates(KeyEvent.META_ALT_ON)
                        sendKeyPress(KeyEvent.KEYCODE_A)
                        sendKeyPress(KeyEvent.KEYCODE_N)
                        sendKeyPress(KeyEvent.KEYCODE_D)
                        sendKeyPress(KeyEvent.KEYCODE_R)
                        sendKeyPress(KeyEvent.KEYCODE_O)
                        sendKeyPress(KeyEvent.KEYCODE_I)
                        sendKeyPress(KeyEvent.KEYCODE_D)
                        return true
                    }
                }
                if (KeyboardSettings.prefPrediction) {
                    try {
                        metaState = MetaKeyKeyListener.handleKeyDown(metaState, keyCode, event)
                        // getUnicodeChar applies the tracked shift and alt state, and the state is
                        // then advanced so one-shot meta keys release after this key.
                        var c = event.getUnicodeChar(MetaKeyKeyListener.getMetaState(metaState))
                        metaState = MetaKeyKeyListener.adjustMetaAfterKeypress(metaState)

                        if (c != 0 && c != 32 && c != 44 && currentInputConnection != null) {
                            // A dead key sets the COMBINING_ACCENT bit, and the mask keeps only
                            // the accent's code point.
                            if ((c and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                                c = c and KeyCharacterMap.COMBINING_ACCENT_MASK
                            }

                            // getDeadChar is called with the last buffered character in the accent
                            // position and this key as the base. A nonzero result replaces that
                            // last character, and for an empty buffer 0 is passed.
                            var composed = KeyEvent.getDeadChar(
                                typedWord.lastOrNull()?.code ?: 0,
                                c
                            )

                            if (composed != 0) {
                                typedWord.setLength(typedWord.length - 1)
                                c = composed
                            }
                            if (composed != 0) {
                            } else {
                                composed = c
                            }
                            // By this point composed equals c in both cases, so onKey receives
                            // either the combined character or the plain one.
                            onKey(composed, IntArray(0))
                            return true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Sends one key to the editor as a down event followed by an up event. It reads
     * currentInputConnection without a null check, so callers need an active connection.
     */
    fun sendKeyPress(keyEventCode: Int) {
        currentInputConnection.sendKeyEvent(
            KeyEvent(
                KeyEvent.ACTION_DOWN,
                keyEventCode
            )
        )
        currentInputConnection.sendKeyEvent(
            KeyEvent(
                KeyEvent.ACTION_UP,
                keyEventCode
            )
        )
    }

    /**
     * Runs when a key goes down, before onKey. It gives feedback, enables the preview only for
     * ordinary keys when the preference allows, and starts the timers for codes 44 and 204. Code
     * 32 is sent as a space key event right here, and because onKey ignores 32, space reaches the
     * editor on press.
     */
    override fun onPress(primaryCode: Int) {
        KeyboardSettings.vibrate(this)
        KeyboardSettings.playClick(this)
        keyboardView?.setPreviewEnabled(false)
        if (primaryCode == -112233 || primaryCode == Keyboard.KEYCODE_SHIFT || primaryCode == 32 || primaryCode == 45 || primaryCode == 204 || primaryCode == -11 || primaryCode == -10 || primaryCode == Keyboard.KEYCODE_DELETE || primaryCode == Keyboard.KEYCODE_DONE) {
            Log.d("handleKeyPreviews", "handleKeyPreviews: $primaryCode")
            keyboardView?.setPreviewEnabled(false)
        } else {
            if (KeyboardSettings.prefKeyPreview) {
                keyboardView?.setPreviewEnabled(true)
            }
        }

        if (primaryCode == 32) {
            sendKeyPress(KeyEvent.KEYCODE_SPACE)
        }
        if (primaryCode == 204) {
            lastSpacePressTime = System.nanoTime()
            isSpacePressed = true
        }
        if (primaryCode == 44) {
            lastCommaPressTime = System.nanoTime()
            isCommaPressed = true
        }

    }

    override fun onRelease(primaryCode: Int) {
        // Example: released 250 ms after the press, 250,000,000 ns is at least 200,000,000, so the
        // system input method picker opens. A quicker release does nothing for this code.
        if ((primaryCode == 204) && (System.nanoTime() - lastSpacePressTime >= spaceHoldLimit * 200000)) {
            val imm =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showInputMethodPicker()
        }
        // A tap under 200 ms commits the buffered word and then character 44. A hold of 200 ms or
        // more opens MainActivity instead. Example: a release 150 ms after the press gives
        // 150,000,000 < 200,000,000, so the tap path runs.
        if (primaryCode == 44) {
            val holdTime = System.nanoTime() - lastCommaPressTime
            val thresholdTime = commaHoldLimit * 200000
            if (isCommaPressed && holdTime < thresholdTime) {
                commitString(33, typedWord.toString())
                commitCharacter(44, 9)
            } else if (holdTime >= thresholdTime) {
                val intent = Intent(this, MainActivity::class.java)
                // A service has no activity task of its own, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
        // Turns the preview off after every release, so the next key decides again in onPress.
        keyboardView!!.setPreviewEnabled(false)
    }

    override fun swipeLeft() {
        // A left swipe follows the same path as the delete key, including the buffered-word
        // handling.
        handleDelete()
    }

    override fun swipeRight() {
    }

    override fun swipeDown() {
        // Hides the keyboard window, and closing drops any preview or popup still showing.
        requestHideSelf(0)
        keyboardView!!.closing()
    }

    override fun swipeUp() {
    }


    /**
     * Turns the code into a one-character string and runs it through the selected style, giving
     * the style up to five characters before the cursor when it needs that context. It commits the
     * result with the cursor after it, steps back over it for reversed styles, and releases a
     * one-shot shift. caller only labels the log.
     */
    fun commitCharacter(primaryCode: Int, caller: Int) {
        var encoded = primaryCode.toChar().toString()
        val styleIndex = selectedFontIndex
        // An index outside the style list sends the plain character unchanged.
        if (styleIndex in 0..<fontStyles.size) {
            val style = fontStyles[selectedFontIndex]
            encoded = (if (style.needsTextBeforeCursor) style.transform(
                currentInputConnection.getTextBeforeCursor(5, 0),
                encoded,
            ) else style.transform(null, encoded)).toString()
        }
        currentInputConnection.commitText(encoded, 1)
        // Example: styled text xy of length 2 is committed, then the empty commit with -2 puts the
        // cursor back in front of xy, so the next character lands before it.
        if (moveCursorBack) {
            currentInputConnection.commitText("", -encoded.length)
        }
        if (isShiftActive) {
            unsetShift(1)
        }
        Log.d("checK_shift___", "encodeCharacter: $caller")
    }

    /**
     * Same path as commitCharacter but for a whole word. If the editor holds composing text,
     * commitText replaces it, which is how a buffered word is turned into committed text.
     */
    fun commitString(caller: Int, word: String) {
        var encoded: String = word
        val styleIndex = selectedFontIndex
        if (styleIndex in 0..<fontStyles.size) {
            val style = fontStyles[selectedFontIndex]
            encoded = (if (style.needsTextBeforeCursor) style.transform(
                currentInputConnection.getTextBeforeCursor(5, 0),
                encoded,
            ) else style.transform(null, encoded)).toString()
        }

        currentInputConnection.commitText(encoded, 1)
        if (moveCursorBack) {
            currentInputConnection.commitText("", -encoded.length)
        }
        if (isShiftActive) {
            unsetShift(2)
        }
        Log.d("checK_shift___", "encodeCharacterString: $caller")
    }

    /**
     * Commits in place of the buffered word. An empty buffer only hides the row. Email mode
     * commits typedWord as typed. Otherwise it commits the candidate at index when the list has
     * one, or typedWord when it does not. The buffer is then cleared and the suggestion state
     * reset.
     */
    fun commitCandidate(index: Int) {
        if (typedWord.length == 0) {
            hideSuggestionBar(predictionView, stylePicker, "commitTyped 1")
        } else if (!isEmailMode) {
            showSuggestionBar(predictionView, stylePicker, "commitTyped 1")
            val list = candidates
            // A missing list or an index past its end falls back to the typed word, so the commit
            // never uses an absent candidate.
            if (list != null && list.size > index) {
                val suggestion = candidates!![index]
                if (pendingSuffix === "ADD_SPACE") {
                    commitString(24, "$suggestion ")
                    pendingSuffix = ""
                } else {
                    commitString(25, suggestion)
                }
            } else {
                commitString(23, typedWord.toString())
            }
            // Clearing here means the check just below sees an empty buffer, and updateSuggestions
            // then receives null, which hides the row and shows the picker.
            typedWord.setLength(0)
            try {
                if (typedWord.length > 0) {
                    setCandidatesViewShown(true)
                    val newCandidates = ArrayList<String>()
                    candidates = newCandidates
                    newCandidates.add(typedWord.toString())
                    updateSuggestions(candidates, true, true, isEmailMode, predictionView, stylePicker, typedWord, SuggestionChoiceListener(this, 7))
                } else {
                    // Hides the framework candidates area of the input method window, which is
                    // separate from the prediction row in this layout.
                    setCandidatesViewShown(false)
                    updateSuggestions(null, false, false, isEmailMode, predictionView, stylePicker, typedWord, SuggestionChoiceListener(this, 8))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            commitString(23, typedWord.toString())
            typedWord.setLength(0)
            hideSuggestionBar(predictionView, stylePicker, "commitTyped")
        }
    }


    /**
     * Shift state table. An unshifted press becomes a one-shot shift. A press within 500 ms of the
     * previous one always ends shifted without one-shot, which is a lock, even from unshifted. A
     * later press on a shifted keyboard unshifts. Example: presses at 0 and 300 ms lock the
     * keyboard, and a press at 1000 ms, 700 ms after the last, unshifts it.
     */
    private fun handleShiftKeyPress() {
        Log.d("check___", "handleShiftKeyPress: ")
        val currentTime = SystemClock.uptimeMillis()
        val isDoublePressed = (currentTime - lastShiftTime < 500L)

        if (!currentKeyboard!!.isShifted || isDoublePressed) {
            isShiftActive = !isDoublePressed
            currentKeyboard!!.setShifted(true)

        } else {
            isShiftActive = false
            currentKeyboard!!.setShifted(false)
        }
        Log.d("check___", "handleShiftKeyPress: ${currentKeyboard!!.isShifted}")
        updateShiftIcon()
        keyboardView?.invalidateAllKeys()
        // The stamp is written after the decision, so each press is measured only against the one
        // before it.
        lastShiftTime = currentTime

    }

    private fun handleDoneKeyPress() {
        Log.d("check___", "handleDoneKeyPress: ")
        // The Done key reaches the editor as an Enter key event rather than as an editor action.
        sendKeyPress(KeyEvent.KEYCODE_ENTER)
    }

    /**
     * Deletes from the buffered word when there is one, and otherwise from the editor. With more
     * than one character it drops the last one and redraws the composing text and suggestions, so
     * hel becomes he. With exactly one it clears the buffer, hides the row and commits empty text,
     * which replaces the composing character with nothing. With an empty buffer it sends a DEL key
     * event.
     */
    fun handleDelete() {
        if (System.currentTimeMillis() - lastTypingTime > 80L) {
            KeyboardSettings.vibrate(this)
            KeyboardSettings.playClick(this)
        }

        val length = typedWord.length
        if (length > 1) {
            if (!isEmailMode) {
                showSuggestionBar(predictionView, stylePicker, "14")
            } else {
                hideSuggestionBar(predictionView, stylePicker, "16")
            }
            typedWord.delete(length - 1, length)
            updatePredictions(
                typedWord,
                dictionary!!,
                isEmailMode,
                predictionView,
                stylePicker!!,
                SuggestionChoiceListener(this, 1)
            )
        } else if (length > 0) {
            typedWord.setLength(0)
            hideSuggestionBar(predictionView, stylePicker, "21")
            currentInputConnection.commitText("", 0)
            // With the buffer now empty, updateCandidates hides the row and sends null
            // suggestions.
            updateCandidates()
        } else {
            sendKeyPress(KeyEvent.KEYCODE_DEL)
        }

        lastTypingTime = System.currentTimeMillis()
    }

    /**
     * Hides the prediction row and shows the emoji popup over the menu row and the keys, at the
     * same size the speech popup uses. The listener is set after showing.
     */
    fun showEmojiPopup() {
        predictionView!!.visibility = View.GONE

        // The key view is fetched again from rootView so the popup height below uses the view
        // currently on screen.
        keyboardView = rootView!!.findViewById<View>(ViewIds.keyboard_view) as AAFontsKeyboardView?
        emojiPopup!!.keyboardView.viewTreeObserver.addOnGlobalLayoutListener(PopupLayoutListener(emojiPopup!!))
        emojiPopup!!.setBackgroundDrawable(null)
        val width = rootView!!.width
        val height = menuLayout!!.height + keyboardView!!.height
        emojiPopup!!.width = width
        emojiPopup!!.height = height
        emojiPopup!!.showAtLocation(emojiPopup!!.keyboardView, Gravity.BOTTOM, 0, 0)
        emojiPopup!!.listener = FontSelectListener(this)
    }


    /**
     * Loads a fresh qwerty layout in mode 0 with shift cleared. currentKeyboard is assigned before
     * updateShiftIcon because that method reads its keys and shift index.
     */
    fun setQwertyKeyboard() {
        currentKeyboard = FontKeyboard(this, XmlResources.keyboard_qwerty)
        keyboardMode = 0
        currentKeyboard!!.setShifted(false)
        isShiftActive = false
        updateShiftIcon()
        keyboardView?.setKeyboard(currentKeyboard)
        keyboardView?.invalidateAllKeys()
    }

    /**
     * Shows qwerty in mode 4 at once. 500 ms later, a main-looper callback runs setQwertyKeyboard,
     * which builds a fresh qwerty in mode 0.
     */
    fun setQwertyKeyboardWithDelay() {
        currentKeyboard = FontKeyboard(this, XmlResources.keyboard_qwerty)
        keyboardMode = 4
        currentKeyboard!!.setShifted(false)
        isShiftActive = false
        updateShiftIcon()
        keyboardView?.setKeyboard(currentKeyboard)
        keyboardView?.invalidateAllKeys()
        Handler(Looper.getMainLooper()).postDelayed(::setQwertyKeyboard, 500L)
    }

    /**
     * Loads the phone layout in mode 3 and hides the menu row. The shift state is not touched
     * here.
     */
    fun setPhoneKeyboard() {
        currentKeyboard = FontKeyboard(this, XmlResources.keyboard_phone)
        keyboardMode = 3
        keyboardView?.setKeyboard(currentKeyboard)
        menuLayout?.visibility = View.GONE
        keyboardView?.invalidateAllKeys()
    }

    /**
     * Loads the extended layout in mode 1 with shift cleared and the shift icon updated to match.
     */
    fun setExtendedKeyboard() {
        currentKeyboard = FontKeyboard(this, XmlResources.keyboard_extended)
        keyboardMode = 1
        keyboardView?.setKeyboard(currentKeyboard)
        currentKeyboard?.setShifted(false)
        isShiftActive = false
        updateShiftIcon()
        keyboardView?.invalidateAllKeys()

    }


    /**
     * Shows the typed word itself as the only suggestion. An empty buffer hides the row and sends
     * null, email mode hides it, and otherwise a one-item list with typedWord goes to
     * updateSuggestions with listener mode 5.
     */
    fun updateCandidates() {
        try {
            if (typedWord.length == 0) {
                hideSuggestionBar(predictionView, stylePicker, "updatCandidates 1")
                updateSuggestions(null, false, false, isEmailMode, predictionView, stylePicker, typedWord, SuggestionChoiceListener(this, 3))
            } else if (!isEmailMode) {
                showSuggestionBar(predictionView, stylePicker, "updatCandidates !isEmailMode")
                val newCandidates = ArrayList<String>()
                candidates = newCandidates
                newCandidates.add(typedWord.toString())
                val comparator = SuggestionComparator(4)
                // The comparator sorts only when there is more than one entry to order.
                if (candidates!!.size > 1) {
                    Collections.sort(candidates, comparator)
                }
                updateSuggestions(
                    candidates,
                    true,
                    true,
                    isEmailMode,
                    predictionView,
                    stylePicker,
                    typedWord,
                    SuggestionChoiceListener(this, 5)
                )
            } else {
                hideSuggestionBar(predictionView, stylePicker, "updatCandidates 2")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("check____", "handleCharacter: Main = " + Unit + "     ")
        }
    }

    /**
     * Redraws the buffered word, styled, as composing text. It then asks the dictionary's
     * autoCompletion for completions of the lower-cased word, copies the typed capitals position
     * by position, stores the results in candidates and hands them to updateSuggestions. Example:
     * typed HeL with completion hello gives HeLlo, because positions 0 and 2 are upper case.
     */
    fun updatePredictions(
        word: StringBuilder,
        dictionary: WordDictionary, isEmailMode: Boolean,
        predictionView: RecyclerView?, stylePicker: RecyclerView, suggestionChoiceListener: SuggestionChoiceListener,
    ) {
        var text = word.toString()
        val inputConnection = currentInputConnection
        val styleIndex = selectedFontIndex
        if (styleIndex >= 0 && styleIndex < fontStyles.size) {
            val style = fontStyles[selectedFontIndex]
            val prediction = if (style.needsTextBeforeCursor) style.transform(
                inputConnection.getTextBeforeCursor(5, 0),
                text
            ) else style.transform(
                null,
                text
            )
            text = prediction.toString()
        }
        // setComposingText replaces any existing composing region, so each call shows the whole
        // word once rather than appending to it.
        inputConnection.setComposingText(text, 1)
        if (moveCursorBack) {
            inputConnection.setComposingText("", -text.length)
        }
        // A one-shot shift ends once a character has been composed, the same as in the commit
        // helpers.
        if (isShiftActive) {
            unsetShift(4)
        }
        Log.d("checK_shift___", "encodeCharacterComposeWithCurserPosition: 3")

        // The lookup uses the raw typed word in the default locale, not the styled text shown in
        // the editor.
        val lowerText = word.toString().lowercase(Locale.getDefault())
        val autoComplete =
            dictionary.autoCompletion.autoComplete(lowerText).toMutableList()
        // Copy the capitalisation of the typed word onto each suggestion.
        for (n in autoComplete.indices) {
            val typed = word.toString()
            val suggestion = autoComplete[n]
            val wordSb = StringBuilder(suggestion)
            var i = 0
            // Only positions present in both words are copied. A completion shorter than the typed
            // word keeps just its own length.
            while (i < suggestion.length && i < typed.length) {
                if (typed[i].isUpperCase()) {
                    wordSb.setCharAt(i, wordSb.get(i).uppercaseChar())
                }
                i++
            }
            autoComplete[n] = wordSb.toString()
        }
        candidates = autoComplete
        updateSuggestions(
            autoComplete,
            true,
            true,
            isEmailMode,
            predictionView,
            stylePicker,
            word,
            suggestionChoiceListener
        )
    }

    /**
     * Chooses the shift key icon from three states: one-shot, locked (shifted without one-shot)
     * and off. Light Solid themes 0, 4, 6 and 9 use dark icons through setShiftIcon, and all other
     * themes use white icons through setShiftIconWhite. When the layout's shift index falls
     * outside its key list, the icon is left alone.
     */
    fun updateShiftIcon() {
            if (currentThemeType == "Solid" && (selectedThemeId == 0 || selectedThemeId == 4 || selectedThemeId == 6 || selectedThemeId == 9)) {
                val keys
 = currentKeyboard!!.keys
                val shiftIndex = currentKeyboard!!.shiftKeyIndex
                if (shiftIndex >= 0 && shiftIndex < keys.size) {
                    val iconRes = when {
                        isShiftActive -> DrawableResourceIds.kbd_ic_arrow_up_bold
                        currentKeyboard!!.isShifted -> DrawableResourceIds.kbd_ic_keyboard_caps_filled
                        else -> DrawableResourceIds.kbd_ic_arrow_up_bold_outline_black
                    }
                    keyboardView?.setShiftIcon(iconRes)
                    keyboardView?.invalidateAllKeys()
                }
            } else {
                val keys = currentKeyboard!!.keys
                val shiftIndex = currentKeyboard!!.shiftKeyIndex
                if (shiftIndex >= 0 && shiftIndex < keys.size) {
                    val iconRes = when {
                        isShiftActive -> DrawableResourceIds.kbd_ic_arrow_up_bold_white
                        currentKeyboard!!.isShifted -> DrawableResourceIds.kbd_ic_keyboard_caps_filled_white
                        else -> DrawableResourceIds.kbd_ic_arrow_up_bold_outline_white
                    }
                    keyboardView?.setShiftIconWhite(iconRes)
                }
            }
    }

    /**
     * Clears shift on both the keyboard and the one-shot flag and zeroes lastShiftTime, so the
     * next shift press cannot count as a double press. caller only labels the log.
     */
    fun unsetShift(caller: Int) {
        currentKeyboard!!.setShifted(false)
        isShiftActive = false
        lastShiftTime = 0
        updateShiftIcon()
        keyboardView?.invalidateAllKeys()
        Log.d("checK_shift___", "unsetShift: $caller")
    }


    /**
     * Copies the feature flags into KeyboardSettings for the key and feedback code to read.
     * Prediction defaults to true when the preference is missing, while the others use
     * PreferenceStore.getBoolean. It also reloads the theme id and the font index.
     */
    fun loadPreferences() {
        KeyboardSettings.prefPrediction =
            PreferenceStore.getInstance(this).preferences.getBoolean("prefPrediction", true)
        KeyboardSettings.prefAutoComplete =
            PreferenceStore.getInstance(this).getBoolean("prefAutoComplete")
        KeyboardSettings.prefKeyPreview =
            PreferenceStore.getInstance(this).getBoolean("prefKeyPreview")
        KeyboardSettings.prefVibrate =
            PreferenceStore.getInstance(this).getBoolean("prefVibrate")
        KeyboardSettings.prefSound =
            PreferenceStore.getInstance(this).getBoolean("prefSound")
        selectedThemeId =
            PreferenceStore.getInstance(this).getInt("PREF_SELECTED_ID")
        selectedFontIndex =
            PreferenceStore.getInstance(this).getInt("SelectedFont")
    }

    fun applyStyleDirection(styleIndex: Int) {
        // An index outside the list gives null, so moveCursorBack falls back to false and text
        // flows forward.
        val style = fontStyles.getOrNull(styleIndex)
        moveCursorBack = style?.reverse ?: false

    }

    /**
     * Responds when the cursor or selection moves. With both prediction and auto-complete off it
     * returns early. A cursor sitting at the end of the composing region (candManEnd) means typing
     * continues and nothing changes. Any other move with a buffered word clears the buffer, and
     * outside email mode it also finishes composing, so the partial word stays in the editor as
     * plain text.
     */
    override fun onUpdateSelection(
        prevSelStart: Int, prevSelEnd: Int, newSelStart: Int, newSelEnd: Int,
        candManStart: Int, candManEnd: Int,
    ) {
        super.onUpdateSelection(
            prevSelStart, prevSelEnd, newSelStart, newSelEnd,
            candManStart, candManEnd
        )

        try {
            if (!KeyboardSettings.prefPrediction && !KeyboardSettings.prefAutoComplete) {
                return
            }
            // An empty buffer only hides the row. A cursor that stays at the end of the composing
            // text keeps the buffer as it is.
            if (typedWord.length == 0 || newSelStart == candManEnd && newSelEnd == candManEnd) {
                if (typedWord.length == 0) {
                    hideSuggestionBar(predictionView, stylePicker, "onUpdateSelection 1")
                }
            } else if (!isEmailMode) {
                showSuggestionBar(
                    predictionView,
                    stylePicker, "onUpdateSelection 1"
                )
                typedWord.setLength(0)
                // updateCandidates sees the buffer just cleared, so it hides the row that was
                // shown a line earlier and sends null suggestions.
                updateCandidates()
                val inputConnection: InputConnection? = currentInputConnection
                inputConnection?.finishComposingText()
            } else {
                typedWord.setLength(0)
                hideSuggestionBar(
                    predictionView,
                    stylePicker,
                    "onUpdateSelection 2"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onComputeInsets(outInsets: InputMethodService.Insets) {
        if (!isFullscreenMode) {
            // Outside fullscreen, the content inset is set equal to the visible top, so the app
            // lays out its content above the keyboard's visible area.
            outInsets.contentTopInsets = outInsets.visibleTopInsets
        }
        super.onComputeInsets(outInsets)
    }


    override fun onDisplayCompletions(completions: Array<CompletionInfo>?) {
        // Completions supplied by the editor go only to the base class, and the suggestion row
        // here is filled from the dictionary instead.
        super.onDisplayCompletions(completions)
    }




}
