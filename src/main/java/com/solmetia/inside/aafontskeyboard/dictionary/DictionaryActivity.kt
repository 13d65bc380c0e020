/*
 * Reads a word from the input field, fetches its entries from the dictionary service through
 * NetworkController, and fills the detail section from the first entry. onCreate wires the search,
 * clear, copy, share and speak controls, hooks back presses and starts the ad loads; search()
 * sends the request, and its callback either calls show() or hides the details and shows a toast.
 * The binding and view model are lazy, so onCreate creates both on first access.
 */
package com.solmetia.inside.aafontskeyboard.dictionary

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ui.actions.InterstitialBackCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityDictionaryBinding
import app.binding.NativeAdExtendedBinding
import app.util.ShareHelper
import com.google.gson.Gson
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomNativeClass
import com.solmetia.inside.aafontskeyboard.R
import com.solmetia.inside.aafontskeyboard.model.dictionaryModel.ErrorFromApi
import com.solmetia.inside.aafontskeyboard.model.dictionaryModel.MyDictionary
import com.solmetia.inside.aafontskeyboard.network.NetworkController
import dictionary.view.DictionaryViewFactory
import dictionary.view.ViewModelResolver
import dictionary.view.ViewModelStoreFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import viewmodel.DictionaryViewModel

/** Looks a word up in the dictionary service: its type, definitions, sample sentences and synonyms. */
class DictionaryActivity : AppCompatActivity() {
    /**
     * setContentView at 182 is the first read, so no view may be reached through binding before
     * onCreate.
     */
    private val bindingLazy = lazy(DictionaryViewFactory(this, 0))
    val binding: ActivityDictionaryBinding get() = bindingLazy.value as ActivityDictionaryBinding
    /**
     * NONE skips locking, so the view model must be read from one thread only; every read here is
     * in onCreate or a click listener.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelResolver(this, ViewModelStoreFactory(this, 0), 0))
    val viewModel: DictionaryViewModel get() = viewModelLazy.value as DictionaryViewModel

    /**
     * Registered at 183 with the activity as lifecycle owner, so it goes away with the activity;
     * the close icon calls the same handler, acting as the system back.
     */
    private val backPressedCallback = InterstitialBackCallback(this, 6)
    private val synonymsAdapter = SynonymsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        binding.ivCancelDictionary.setOnClickListener { backPressedCallback.handleOnBackPressed() }

        binding.listSynonyms.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.listSynonyms.adapter = synonymsAdapter
        binding.ivSearchInputDictionary.setOnClickListener { search() }
        binding.etInputDictionary.setOnEditorActionListener { _: TextView, actionId: Int, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            // Returning true consumes only the search action; other editor actions fall through to
            // their default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        binding.ivClearInputDictionary.setOnClickListener {
            binding.etInputDictionary.setText("")
            // The old values stay in the hidden views until the next show() overwrites them.
            binding.detailLayoutDictionary.visibility = View.GONE
        }
        binding.ivCopyDictionaryWord.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the headword shown in the details, not the text typed in the input field.
            clipboard.setPrimaryClip(ClipData.newPlainText("label", binding.tvWordOriginal.text))
            Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show()
        }
        binding.ivShareDictionaryWord.setOnClickListener {
            ShareHelper.shareText(this, binding.tvWordOriginal.text.toString(), "Share word")
        }
        binding.ivSpeakDictionaryWord.setOnClickListener {
            // Always speaks in English, whatever was typed.
            viewModel.repository.speechHelper.setLangAndSpeakOut("en", binding.tvWordOriginal.text.toString())
        }

        CustomInterstitialClass.load_interstitial_from_fragment(this, viewModel.repository.adIds.inte_backpress)
        CustomNativeClass.loadNativeAd(this, viewModel.repository.adIds.native_dictionary_screen,
            DictionaryViewFactory(this, 2)) { ad ->
            val adBinding = NativeAdExtendedBinding.inflate(layoutInflater)
            CustomNativeClass.populateBannerNative(ad, adBinding)
            // Each delivered ad replaces what the container holds, so only the latest stays
            // visible.
            binding.crdADContainer.removeAllViews()
            binding.crdADContainer.addView(adBinding.root)
        }
    }

    private fun search() {
        // Trimmed, so blank or whitespace-only input returns early with no request and no progress
        // shown.
        val word = binding.etInputDictionary.text.toString().trim()
        if (word.isEmpty()) {
            return
        }
        // Both callbacks hide the progress again, so it clears on every finished call, success or
        // failure.
        binding.layoutProgress.visibility = View.VISIBLE
        NetworkController.callDictionary(word).enqueue(object : Callback<List<MyDictionary>> {
            override fun onResponse(call: Call<List<MyDictionary>>, response: Response<List<MyDictionary>>) {
                binding.layoutProgress.visibility = View.GONE
                val entries = response.body()
                // A successful response with a null or empty list goes to the error path too; its
                // errorBody is then null, Gson returns null for it, and the toast falls back to
                // R.string.no_definitions. For an error response with a body, its message is
                // shown, else its title.
                if (response.isSuccessful && !entries.isNullOrEmpty()) {
                    // Only the first entry is shown; any further entries are dropped.
                    show(entries[0])
                } else {
                    val error = Gson().fromJson(response.errorBody()?.string(), ErrorFromApi::class.java)
                    binding.detailLayoutDictionary.visibility = View.GONE
                    Toast.makeText(this@DictionaryActivity, error?.message ?: error?.title ?: getString(R.string.no_definitions), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<List<MyDictionary>>, t: Throwable) {
                binding.layoutProgress.visibility = View.GONE
                // Network and parse failures end here; the detail section keeps whatever it showed
                // before.
                Toast.makeText(this@DictionaryActivity, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun show(entry: MyDictionary) {
        val meanings = entry.meanings.orEmpty()
        // Definitions from all meanings are flattened in order, and examples keep only the
        // definitions that carry one, so example 0 need not belong to definition 0.
        val definitions = meanings.flatMap { it.definitions.orEmpty() }
        val examples = definitions.mapNotNull { it.example }
        // Meaning-level synonyms come first, then definition-level ones, and distinct keeps the
        // first occurrence: [fast] and [quick, fast] give [fast, quick].
        val synonyms = (meanings.flatMap { it.synonyms.orEmpty() } + definitions.flatMap { it.synonyms.orEmpty() }).distinct()

        binding.tvWordOriginal.text = entry.word
        // Part of speech comes from the first meaning only; with no meanings the text is cleared
        // to null.
        binding.tvWordType.text = meanings.firstOrNull()?.partOfSpeech
        binding.tvWebFirst.text = definitions.getOrNull(0)?.definition
        binding.tvWebSentenceSecond.text = definitions.getOrNull(1)?.definition
        binding.layoutWebDefinitions.visibility = if (definitions.isEmpty()) View.GONE else View.VISIBLE
        binding.tvSampleSentenceFirst.text = examples.getOrNull(0)
        binding.tvSampleSentenceSecond.text = examples.getOrNull(1)
        binding.layoutSampleSentences.visibility = if (examples.isEmpty()) View.GONE else View.VISIBLE
        synonymsAdapter.submit(synonyms)
        binding.layoutSynonyms.visibility = if (synonyms.isEmpty()) View.GONE else View.VISIBLE
        // Shown last, once every field has been set.
        binding.detailLayoutDictionary.visibility = View.VISIBLE
    }
}
