/*
 * Shows the lines of the bio_templates string as rows of a vertical list. onCreate first inflates
 * the view through the lazy binding and registers the back-press callback. It then fills the list,
 * giving each row two ActionCallback handlers. Last, it loads an interstitial and a native ad,
 * using ids from the view model's repository.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.actions.InterstitialBackCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PanelBinding
import app.ui.actions.ActionCallback
import app.ui.actions.InstantBioBindingProvider
import app.ui.actions.InstantBioClickListener
import app.ui.adapter.TextAdapter
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomNativeClass
import com.solmetia.inside.aafontskeyboard.StringResources
import dictionary.view.ViewModelResolver
import dictionary.view.ViewModelStoreFactory
import viewmodel.FontsViewModel

/** Ready-made bios (the lines of bio_templates), each to copy or share. */
class InstantBioActivity : AppCompatActivity() {
    private val bindingLazy = lazy(InstantBioBindingProvider(this, 0))
    val binding: PanelBinding get() = bindingLazy.value as PanelBinding
    /**
     * NONE skips the lazy's locking, so viewModel must be read from one thread only; here that is
     * the main thread in onCreate.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelResolver(this, ViewModelStoreFactory(this, 5), 5))
    val viewModel: FontsViewModel get() = viewModelLazy.value as FontsViewModel

    @JvmField val backPressedCallback = InterstitialBackCallback(this, 5)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Passing this activity as the lifecycle owner keeps the callback active only while the
        // activity is at least started, and removes it on destroy.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        binding.toolbar.setNavigationOnClickListener(InstantBioClickListener(this, 0))

        // Kotlin's split keeps empty pieces, so "a\nb\n" gives ["a", "b", ""] and a blank third
        // row.
        val bios = getString(StringResources.bio_templates).split("\n")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = TextAdapter(bios, ActionCallback(this, 0), ActionCallback(this, 1))

        CustomInterstitialClass.load_interstitial_from_fragment(this, viewModel.repository.adIds.inte_backpress)
        CustomNativeClass.loadNativeAd(this, viewModel.repository.adIds.native_ad_instant_bio_screen,
            InstantBioBindingProvider(this, 2), ActionCallback(this, 2))
    }
}
