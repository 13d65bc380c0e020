package dictionary.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityDictionaryBinding
import com.bumptech.glide.d_2
import com.solmetia.inside.aafontskeyboard.LayoutResources
import com.solmetia.inside.aafontskeyboard.ViewIds
import com.solmetia.inside.aafontskeyboard.dictionary.DictionaryActivity

// Index 0 inflates the dictionary binding, 1 closes the screen, any other hides the ad container.
class DictionaryViewFactory(
    private val activity: DictionaryActivity,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (index) {
            0 -> {
                val rootView = activity.layoutInflater.inflate(LayoutResources.activity_dictionary, null, false)
                val container = d_2.p(rootView, ViewIds.crdADContainer) as CardView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.crdADContainer)}"
                )
                val detailLayout =
                    d_2.p(rootView, ViewIds.detailLayoutDictionary) as LinearLayout? ?: throw NullPointerException(
                        "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.detailLayoutDictionary)}"
                    )
                val inputEditText = d_2.p(rootView, ViewIds.etInputDictionary) as EditText? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.etInputDictionary)}"
                )
                val cancelButton = d_2.p(rootView, ViewIds.ivCancelDictionary) as ImageView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.ivCancelDictionary)}"
                )
                val clearButton = d_2.p(rootView, ViewIds.ivClearInputDictionary) as ImageView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.ivClearInputDictionary)}"
                )
                val copyButton = d_2.p(rootView, ViewIds.ivCopyDictionaryWord) as ImageView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.ivCopyDictionaryWord)}"
                )
                val searchButton =
                    d_2.p(rootView, ViewIds.ivSearchInputDictionary) as ImageView? ?: throw NullPointerException(
                        "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.ivSearchInputDictionary)}"
                    )
                val shareButton = d_2.p(rootView, ViewIds.ivShareDictionaryWord) as ImageView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.ivShareDictionaryWord)}"
                )
                val speakButton = d_2.p(rootView, ViewIds.ivSpeakDictionaryWord) as ImageView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.ivSpeakDictionaryWord)}"
                )
                d_2.p(rootView, ViewIds.layout_buttons_container) as RelativeLayout? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.layout_buttons_container)}"
                )
                d_2.p(rootView, ViewIds.layout_detail_dictionary) as RelativeLayout? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.layout_detail_dictionary)}"
                )
                val progressLayout =
                    d_2.p(rootView, ViewIds.layoutProgress) as RelativeLayout? ?: throw NullPointerException(
                        "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.layoutProgress)}"
                    )
                val sampleSentencesLayout =
                    d_2.p(rootView, ViewIds.layoutSampleSentences) as RelativeLayout? ?: throw NullPointerException(
                        "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.layoutSampleSentences)}"
                    )
                val synonymsLayout =
                    d_2.p(rootView, ViewIds.layoutSynonyms) as RelativeLayout? ?: throw NullPointerException(
                        "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.layoutSynonyms)}"
                    )
                val webDefinitionsLayout =
                    d_2.p(rootView, ViewIds.layoutWebDefinitions) as RelativeLayout? ?: throw NullPointerException(
                        "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.layoutWebDefinitions)}"
                    )
                d_2.p(rootView, ViewIds.layout_word_original) as RelativeLayout? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.layout_word_original)}"
                )
                val listSynonymsRecyclerView =
                    d_2.p(rootView, ViewIds.listSynonyms) as RecyclerView? ?: throw NullPointerException(
                        "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.listSynonyms)}"
                    )
                d_2.p(rootView, ViewIds.loadingAdLabel) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.loadingAdLabel)}"
                )
                d_2.p(rootView, ViewIds.progress_conversation) as ProgressBar? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.progress_conversation)}"
                )
                d_2.p(rootView, ViewIds.scrollView2) as ScrollView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.scrollView2)}"
                )
                val toolbar = d_2.p(rootView, ViewIds.toolbar) as Toolbar? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.toolbar)}"
                )
                d_2.p(rootView, ViewIds.toolbar_dictionary) as RelativeLayout? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.toolbar_dictionary)}"
                )
                d_2.p(rootView, ViewIds.tv_definition_word) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tv_definition_word)}"
                )
                val sampleSentenceFirst = d_2.p(rootView, ViewIds.tvSampleSentenceFirst) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvSampleSentenceFirst)}"
                )
                d_2.p(rootView, ViewIds.tv_sample_sentence_header) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tv_sample_sentence_header)}"
                )
                val sampleSentenceSecond = d_2.p(rootView, ViewIds.tvSampleSentenceSecond) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvSampleSentenceSecond)}"
                )
                d_2.p(rootView, ViewIds.tv_synonym_header) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tv_synonym_header)}"
                )
                val webFirst = d_2.p(rootView, ViewIds.tvWebFirst) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvWebFirst)}"
                )
                d_2.p(rootView, ViewIds.tv_web_header) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tv_web_header)}"
                )
                val webSecond = d_2.p(rootView, ViewIds.tvWebSentenceSecond) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvWebSentenceSecond)}"
                )
                d_2.p(rootView, ViewIds.tv_word_header) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tv_word_header)}"
                )
                val wordOriginal = d_2.p(rootView, ViewIds.tvWordOriginal) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvWordOriginal)}"
                )
                val wordType = d_2.p(rootView, ViewIds.tvWordType) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvWordType)}"
                )
                return ActivityDictionaryBinding(
                    rootView as ConstraintLayout,
                    container,
                    detailLayout,
                    inputEditText,
                    cancelButton,
                    clearButton,
                    copyButton,
                    searchButton,
                    shareButton,
                    speakButton,
                    progressLayout,
                    sampleSentencesLayout,
                    synonymsLayout,
                    webDefinitionsLayout,
                    listSynonymsRecyclerView,
                    toolbar,
                    sampleSentenceFirst,
                    sampleSentenceSecond,
                    webFirst,
                    webSecond,
                    wordOriginal,
                    wordType,
                )
            }

            1 -> {
                when (index) {
                    1 -> {
                        activity.finish()
                    }

                    else -> {
                        activity.binding.crdADContainer.visibility = View.GONE
                    }
                }
            }

            else -> {
                when (index) {
                    1 -> {
                        activity.finish()
                    }

                    else -> {
                        activity.binding.crdADContainer.visibility = View.GONE
                    }
                }
            }
        }
        return Unit
    }
}
