/*
 * Handles taps on the translation screen, with one action per kind: gating screens behind
 * interstitials, speaking or listening to input, sharing and copying results, toggling a favorite,
 * swapping languages and starting a delayed translation. Each instance holds a TranslateActivity
 * and a fixed kind. Every action reads or writes that activity's binding, its view model
 * repository or its language codes. The ad-gated actions pass a TranslateBindingProvider with its
 * own kind to the interstitial helper.
 */
package app.ui.actions

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass
import com.solmetia.inside.aafontskeyboard.DrawableResourceIds
import com.solmetia.inside.aafontskeyboard.StringResources
import com.solmetia.inside.aafontskeyboard.ui.activities.TranslateActivity
import com.solmetia.inside.aafontskeyboard.styles.AppTextAAFonts
import fonts.FontProviders
import tasks.RepositoryTask
import app.util.ShareHelper
import org.jetbrains.anko.doAsync

class TranslateClickListener(
    val activity: TranslateActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Shows the interstitial tied to the history button and passes
            // TranslateBindingProvider kind 2 to the interstitial helper.
            0 -> {
                CustomInterstitialClass.show_interstitial(
                    activity,
                    activity.viewModel.repository.adIds.inter_translation_history_btn,
                    TranslateBindingProvider(activity, 2)
                )
                return
            }
            1 -> {
                // Speaking requires input, so null or empty text only shows a toast.
                if (activity.binding.inputText.text.isNullOrEmpty()) {
                    Toast.makeText(activity, "Enter text first", Toast.LENGTH_SHORT).show()
                    return
                }
                // Maps the source language code to its speech-recognizer code through the country
                // list; if no entry matches, "es" is used.
                val languageCode = activity.viewModel.repository.countryList.countryList
                    .filter { it.code == activity.sourceLanguageCode }
                    .map { it.codeForSpeechRecognizer }
                    .firstOrNull() ?: "es"
                val text = activity.binding.inputText.text.toString()
                val translateRepository = activity.viewModel.repository
                // Current speech is stopped first so the new text does not play over earlier
                // speech.
                translateRepository.speechHelper.stopTTS()
                translateRepository.speechHelper.setLangAndSpeakOut(languageCode, text)
            }
            2 -> {
                ShareHelper.shareText(activity, activity.binding.translatedText.text.toString(), "Translation result")
            }
            3 -> {
                // Flips the flag and icon, then saves the updated record only when a translation
                // record exists; with no record only the UI changes.
                if (activity.isFavorite) {
                    activity.isFavorite = false
                    activity.binding.favoriteIcon.setImageResource(DrawableResourceIds.ic_favorite_unfill_translation)
                    activity.translationTable?.let {
                        it.isFavorite = false
                        activity.viewModel.repository.saveFavorite(it)
                    }
                } else {
                    activity.binding.favoriteIcon.setImageResource(DrawableResourceIds.ic_favorite_fill_translation)
                    activity.isFavorite = true
                    activity.translationTable?.let {
                        it.isFavorite = true
                        activity.viewModel.repository.saveFavorite(it)
                    }
                }
            }
            4 -> {
                // Empty input shows a toast and moves focus to the field instead of translating.
                if (TextUtils.isEmpty(activity.binding.inputText.text.toString())) {
                    Toast.makeText(activity, "Enter  text to translate", Toast.LENGTH_SHORT).show()
                    activity.binding.inputText.requestFocus()
                    return
                }
                // The input is first run through the first font provider's transform with a null
                // first argument, and that transformed string is what gets translated.
                val transform = (FontProviders.getFonts()[0] as AppTextAAFonts).transform(

                    null,
                    activity.binding.inputText.text.toString()
                ).toString()
                Log.d("check_____", "triggerSearch: $transform")
                // Translation starts 400 ms later on the main looper through TranslateTextRunnable
                // kind 15; an exception while posting is reported through
                // handleTranslationFailure.
                try {
                    Handler(Looper.getMainLooper()).postDelayed(
                        TranslateTextRunnable(15, transform, activity),
                        400L
                    )
                } catch (e: Exception) {
                    activity.handleTranslationFailure()
                    e.printStackTrace()
                }
            }
            // Kinds 5 and 6 differ only in the provider kind passed after the language-screen
            // interstitial, 3 or 4; both stop speech and hide the keyboard first.
            5 -> {
                activity.viewModel.repository.speechHelper.stopTTS()
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    activity.binding.root.applicationWindowToken, 0
                )
                // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the keyboard from reopening when this
                // window regains focus.
                activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                CustomInterstitialClass.show_interstitial(
                    activity,
                    activity.viewModel.repository.adIds.inter_translation_language_screen,
                    TranslateBindingProvider(activity, 3)
                )
            }
            6 -> {
                activity.viewModel.repository.speechHelper.stopTTS()
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    activity.binding.root.applicationWindowToken, 0
                )
                activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                CustomInterstitialClass.show_interstitial(
                    activity,
                    activity.viewModel.repository.adIds.inter_translation_language_screen,
                    TranslateBindingProvider(activity, 4)
                )
            }
            7 -> {
                // Swap source and destination languages and remember the choice
                val sourceCode = activity.sourceLanguageCode
                // The source name is read before it is overwritten so the destination can receive
                // it.
                val sourceName = activity.binding.sourceLanguageName.text.toString()
                activity.sourceLanguageCode = activity.destLanguageCode
                activity.destLanguageCode = sourceCode
                activity.binding.sourceLanguageName.text = activity.binding.destLanguageName.text
                activity.binding.destLanguageName.text = sourceName
                val destCode = activity.destLanguageCode
                // Both codes are stored after the swap: for example, source "en" and destination
                // "fr" become source "fr" and destination "en", storing "en" as the destination
                // and "fr" as the source.
                activity.viewModel.repository.tinyDB.putString("lastSelectedDestLanCode", destCode)
                val newSourceCode = activity.sourceLanguageCode
                activity.viewModel.repository.tinyDB.putString("lastSelectedSourceLanCode", newSourceCode)
            }
            8 -> activity.onBackPressed()
            9 -> {
                // Stops speech, then, only when there is input, runs RepositoryTask kind 3 with
                // that text through doAsync on the repository.
                activity.viewModel.repository.speechHelper.stopTTS()
                if (activity.binding.inputText.text.isNotEmpty()) {
                    val text = activity.binding.inputText.text.toString()
                    val translateRepository = activity.viewModel.repository
                    translateRepository.doAsync(task = RepositoryTask(3, text, translateRepository))
                }
            }
            10 -> {
                val text = activity.binding.translatedText.text
                // Copies only when the translation view has text; otherwise a toast says there is
                // nothing to copy.
                if (!text.isNullOrEmpty()) {
                    val copied = activity.binding.translatedText.text.toString()
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("label", copied))
                    Toast.makeText(activity, "Text copy!", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity, "No text found to copy!", Toast.LENGTH_SHORT).show()
                }
            }
            11 -> {
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                try {
                    // Pastes the text of the first clip item; when there is no clip, the thrown
                    // exception is caught and the input keeps its current text.
                    activity.binding.inputText.setText(clipboard.primaryClip!!.getItemAt(0).text)
                } catch (e: Exception) {
                }
            }
            12 -> {
                // Clears the input, asks the activity to clear its translation, then hides the
                // clear button.
                activity.binding.inputText.text.clear()
                activity.clearTranslation()
                activity.binding.clearButton.visibility = View.GONE
            }
            else -> {
                // Any other kind starts speech recognition in the source language; a missing
                // recognizer activity shows the language-unsupported toast, while any other
                // failure shows the speech-unsupported toast.
                activity.viewModel.repository.speechHelper.stopTTS()
                try {
                    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, activity.sourceLanguageCode)
                    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, activity.getString(StringResources.speech_prompt))
                    try {
                        activity.speechLauncher.launch(intent)
                    } catch (e: ActivityNotFoundException) {
                        val name = "" + activity.getString(StringResources.language_is_not_supported)
                        Toast.makeText(activity, name, Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    val name = activity.getString(StringResources.speech_not_supported)
                    Toast.makeText(activity, name, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
