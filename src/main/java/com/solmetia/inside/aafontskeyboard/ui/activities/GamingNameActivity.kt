/*
 * Shows a search field over a list. While the field is empty, the list holds the view model's
 * gaming names, each paired with the first style. Once text is typed, the list holds that text
 * once per style from FontProviders.getFonts() and is rebuilt on every edit. The binding and view
 * model are created lazily on first use in onCreate, which also routes back presses and toolbar
 * navigation to their handlers and starts the ad loads once.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import app.ui.actions.InterstitialBackCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.NativeAdExtendedBinding
import app.binding.SearchBinding
import app.ui.actions.GamingNameBindingProvider
import app.ui.adapter.StyledTextAdapter
import app.ui.adapter.StyledTextItem
import app.ui.actions.ToolbarBackListener
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomNativeClass
import com.solmetia.inside.aafontskeyboard.styles.AppTextAAFonts
import dictionary.view.ViewModelResolver
import dictionary.view.ViewModelStoreFactory
import fonts.FontProviders
import viewmodel.FontsViewModel

/** A name typed in the search field, in each of the app's font styles; with the field empty, ready-made names. */
class GamingNameActivity : AppCompatActivity() {
    private val bindingLazy = lazy(GamingNameBindingProvider(this, 0))
    val binding: SearchBinding get() = bindingLazy.value as SearchBinding
    /**
     * NONE skips locking, so the view model must stay on one thread; it is read only from onCreate
     * and the text watcher here.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelResolver(this, ViewModelStoreFactory(this, 3), 3))
    val viewModel: FontsViewModel get() = viewModelLazy.value as FontsViewModel

    private val backPressedCallback = InterstitialBackCallback(this, 4)
    private val adapter = StyledTextAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        binding.toolbar.setNavigationOnClickListener(ToolbarBackListener(this, 4))

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // A TextWatcher fires only on later edits, so this call fills the list at start, before
        // any typing.
        showNames("")
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Trimmed, so whitespace-only input counts as empty and brings back the ready-made
                // names.
                showNames(s.toString().trim())
            }
        })

        CustomInterstitialClass.load_interstitial_from_fragment(this, viewModel.repository.adIds.inte_backpress)
        CustomNativeClass.loadNativeAd(this, viewModel.repository.adIds.native_ad_gamming_name_screen,
            GamingNameBindingProvider(this, 2)) { ad ->
            val adBinding = NativeAdExtendedBinding.inflate(layoutInflater)
            CustomNativeClass.populateBannerNative(ad, adBinding)
            // Each delivered ad replaces what the container holds, so only the latest stays
            // visible.
            binding.crdADContainer.removeAllViews()
            binding.crdADContainer.addView(adBinding.root)
        }
    }

    /** The name in every enabled style; with no name, the ready-made names as they are (the Normal style). */
    private fun showNames(name: String) {
        val items = if (name.isEmpty()) {
            // Every ready-made name is paired with the same first style instead of with each
            // style.
            viewModel.gamingNames.gammingNameList.map { item(it, FontProviders.styles.first) }
        } else {
            FontProviders.getFonts().map { item(name, it) }
        }
        // The whole list is replaced on each change: typing "Ace" against five styles gives five
        // rows, all reading "Ace".
        adapter.submit(items)
    }

    /**
     * Builds a new row item, sets its text and style, and returns it through also.
     */
    private fun item(text: String, style: AppTextAAFonts) = StyledTextItem().also {
        it.text = text
        it.style = style
    }
}
