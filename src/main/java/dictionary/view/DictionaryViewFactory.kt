/*
 * Builds one of three results for the dictionary screen, chosen by the index fixed at
 * construction: a fully populated view binding, closing the activity, or hiding the ad card. The
 * class is a no-argument function returning Any, so one type can be passed wherever a deferred
 * action or a deferred binding is needed, and the caller must cast the result itself. Inflation
 * checks every required view id in the layout before any binding exists, so a layout that lacks
 * one fails at once with the missing id named. The hide action reads activity.binding, so it
 * depends on that property already holding a binding.
 */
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
import androidx.viewbinding.ViewBindings
import app.binding.ActivityDictionaryBinding
import com.solmetia.inside.aafontskeyboard.LayoutResources
import com.solmetia.inside.aafontskeyboard.ViewIds
import com.solmetia.inside.aafontskeyboard.dictionary.DictionaryActivity

// Index 0 inflates the dictionary binding, 1 closes the screen, any other hides the ad container.
class DictionaryViewFactory(
    private val activity: DictionaryActivity,
    private val index: Int,
) : () -> Any {
    /**
     * Returns the ActivityDictionaryBinding for index 0 and Unit for every other index. The action
     * branches do their work as side effects, so their value only marks that the call finished.
     */
    override fun invoke(): Any {
        when (index) {
            0 -> {
                // The root is inflated with no parent and is not attached, so nothing is shown
                // yet, and attaching it is left to whoever receives the binding. Without a parent,
                // layout params declared on the root element are not applied at this point.
                val rootView = activity.layoutInflater.inflate(LayoutResources.activity_dictionary, null, false)
                // Each lookup searches the root's descendants by id. A null result becomes a
                // NullPointerException whose message carries the full resource name from
                // getResourceName. A view found with the wrong class fails the nullable cast with
                // a ClassCastException instead.
                val container = ViewBindings.findChildViewById(rootView, ViewIds.crdADContainer) as CardView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.crdADContainer)}"
                )
                val detailLayout =
                    ViewBindings.findChildViewById(rootView, ViewIds.detailLayoutDictionary) as LinearLayout? ?: throw NullPointerException(
                        "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.detailLayoutDictionary)}"
                    )
                // This factory only locates the input and button views, and it sets no listeners,
                // text or visibility on them.
                val inputEditText = ViewBindings.findChildViewById(rootView, ViewIds.etInputDictionary) as EditText? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.etInputDictionary)}"
                )
                val cancelButton = ViewBindings.findChildViewById(rootView, ViewIds.ivCancelDictionary) as ImageView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.ivCancelDictionary)}"
                )
                val clearButton = ViewBindings.findChildViewById(rootView, ViewIds.ivClearInputDictionary) as ImageView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.ivClearInputDictionary)}"
                )
                val copyButton = ViewBindings.findChildViewById(rootView, ViewIds.ivCopyDictionaryWord) as ImageView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.ivCopyDictionaryWord)}"
                )
                val searchButton =
                    ViewBindings.findChildViewById(rootView, ViewIds.ivSearchInputDictionary) as ImageView? ?: throw NullPointerException(
                        "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.ivSearchInputDictionary)}"
                    )
                val shareButton = ViewBindings.findChildViewById(rootView, ViewIds.ivShareDictionaryWord) as ImageView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.ivShareDictionaryWord)}"
                )
                val speakButton = ViewBindings.findChildViewById(rootView, ViewIds.ivSpeakDictionaryWord) as ImageView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.ivSpeakDictionaryWord)}"
                )
                // The result of this lookup and of similar ones below is discarded. The view must
                // exist and have this type, but it is not passed to the binding, so the check only
                // makes inflation fail early when the layout no longer matches.
                ViewBindings.findChildViewById(rootView, ViewIds.layout_buttons_container) as RelativeLayout? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.layout_buttons_container)}"
                )
                ViewBindings.findChildViewById(rootView, ViewIds.layout_detail_dictionary) as RelativeLayout? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.layout_detail_dictionary)}"
                )
                val progressLayout =
                    ViewBindings.findChildViewById(rootView, ViewIds.layoutProgress) as RelativeLayout? ?: throw NullPointerException(
                        "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.layoutProgress)}"
                    )
                val sampleSentencesLayout =
                    ViewBindings.findChildViewById(rootView, ViewIds.layoutSampleSentences) as RelativeLayout? ?: throw NullPointerException(
                        "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.layoutSampleSentences)}"
                    )
                val synonymsLayout =
                    ViewBindings.findChildViewById(rootView, ViewIds.layoutSynonyms) as RelativeLayout? ?: throw NullPointerException(
                        "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.layoutSynonyms)}"
                    )
                val webDefinitionsLayout =
                    ViewBindings.findChildViewById(rootView, ViewIds.layoutWebDefinitions) as RelativeLayout? ?: throw NullPointerException(
                        "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.layoutWebDefinitions)}"
                    )
                ViewBindings.findChildViewById(rootView, ViewIds.layout_word_original) as RelativeLayout? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.layout_word_original)}"
                )
                // The synonyms list is only located, and it gets no adapter or layout manager
                // here.
                val listSynonymsRecyclerView =
                    ViewBindings.findChildViewById(rootView, ViewIds.listSynonyms) as RecyclerView? ?: throw NullPointerException(
                        "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.listSynonyms)}"
                    )
                ViewBindings.findChildViewById(rootView, ViewIds.loadingAdLabel) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.loadingAdLabel)}"
                )
                ViewBindings.findChildViewById(rootView, ViewIds.progress_conversation) as ProgressBar? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.progress_conversation)}"
                )
                ViewBindings.findChildViewById(rootView, ViewIds.scrollView2) as ScrollView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.scrollView2)}"
                )
                // This is the AndroidX appcompat Toolbar, so a platform android.widget.Toolbar in
                // the layout would fail this cast.
                val toolbar = ViewBindings.findChildViewById(rootView, ViewIds.toolbar) as Toolbar? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.toolbar)}"
                )
                ViewBindings.findChildViewById(rootView, ViewIds.toolbar_dictionary) as RelativeLayout? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.toolbar_dictionary)}"
                )
                ViewBindings.findChildViewById(rootView, ViewIds.tv_definition_word) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tv_definition_word)}"
                )
                val sampleSentenceFirst = ViewBindings.findChildViewById(rootView, ViewIds.tvSampleSentenceFirst) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvSampleSentenceFirst)}"
                )
                ViewBindings.findChildViewById(rootView, ViewIds.tv_sample_sentence_header) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tv_sample_sentence_header)}"
                )
                val sampleSentenceSecond = ViewBindings.findChildViewById(rootView, ViewIds.tvSampleSentenceSecond) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvSampleSentenceSecond)}"
                )
                ViewBindings.findChildViewById(rootView, ViewIds.tv_synonym_header) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tv_synonym_header)}"
                )
                val webFirst = ViewBindings.findChildViewById(rootView, ViewIds.tvWebFirst) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvWebFirst)}"
                )
                ViewBindings.findChildViewById(rootView, ViewIds.tv_web_header) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tv_web_header)}"
                )
                val webSecond = ViewBindings.findChildViewById(rootView, ViewIds.tvWebSentenceSecond) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvWebSentenceSecond)}"
                )
                ViewBindings.findChildViewById(rootView, ViewIds.tv_word_header) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tv_word_header)}"
                )
                val wordOriginal = ViewBindings.findChildViewById(rootView, ViewIds.tvWordOriginal) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvWordOriginal)}"
                )
                val wordType = ViewBindings.findChildViewById(rootView, ViewIds.tvWordType) as TextView? ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(ViewIds.tvWordType)}"
                )
                // The arguments are positional and must follow the constructor's parameter order
                // exactly. Several share a type, such as the six ImageViews, the six TextViews and
                // the four RelativeLayouts, so a swap would compile and silently wire the wrong
                // view. The root cast requires the layout's top element to be a ConstraintLayout,
                // otherwise a ClassCastException is thrown after all lookups have passed.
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

            // Index 1 lands here. A factory built with index 1 finishes the activity when invoked,
            // and the call then returns Unit.
            1 -> {
                when (index) {
                    1 -> {
                        // finish only asks the system to close the activity, and the activity is
                        // torn down later, after invoke has returned.
                        activity.finish()
                    }

                    else -> {
                        activity.binding.crdADContainer.visibility = View.GONE
                    }
                }
            }

            else -> {
                // Every index other than 0 and 1, including negative values, reaches this branch.
                // For example, with index 2 the inner check falls to else and hides the ad card.
                when (index) {
                    1 -> {
                        activity.finish()
                    }

                    else -> {
                        // GONE removes the card from layout, so its space goes back to its
                        // siblings, unlike INVISIBLE. This line reads activity.binding, so that
                        // property must already hold a binding when the call is made.
                        activity.binding.crdADContainer.visibility = View.GONE
                    }
                }
            }
        }
        // Only the non-inflating branches reach this line, since index 0 returns from inside its
        // own block.
        return Unit
    }
}
