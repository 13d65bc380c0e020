/*
 * Shows a searchable list of languages under a toolbar, given the source language code passed in
 * the intent, and loads interstitial and native ads. onCreate inflates the binding, sets up the
 * toolbar and the RecyclerView adapter, and fills the adapter from the view model repository's
 * country list. onCreateOptionsMenu styles a SearchView and hands its query text to
 * LanguageQueryListener. Coroutines started with launch run in backgroundScope, which onDestroy
 * cancels. System back goes through backPressedCallback, while toolbar navigation goes through
 * ToolbarBackListener.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities

import app.binding.ToolbarPanelBinding

import dictionary.view.ViewModelResolver
import dictionary.view.ViewModelStoreFactory

import androidx.core.content.ContextCompat

import app.ui.actions.LanguagesActivityAction
import app.ui.actions.CallbackDispatchLambda
import app.ui.actions.LanguageQueryListener
import app.ui.actions.WindowFocusTask

import app.ui.adapter.LanguageAdapter

import viewmodel.LanguageViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import app.ui.actions.ActivityCallback

import android.app.SearchManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import app.ui.actions.InterstitialBackCallback
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.actions.ToolbarBackListener
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomNativeClass
import com.solmetia.inside.aafontskeyboard.ColorResources
import com.solmetia.inside.aafontskeyboard.DrawableResourceIds
import com.solmetia.inside.aafontskeyboard.MenuResources
import com.solmetia.inside.aafontskeyboard.StringResources
import com.solmetia.inside.aafontskeyboard.ViewIds

import java.lang.reflect.Field

class LanguagesActivity : AppCompatActivity(), View.OnClickListener, CoroutineScope {
    /**
     * launch calls in this class run in backgroundScope's context, which is on the main thread
     * unless a dispatcher is given, and they stop when the scope is cancelled.
     */
    override val coroutineContext
        get() = backgroundScope.coroutineContext
    private val backgroundScope = MainScope()
    private var languageAdapter: LanguageAdapter? = null

    /**
     * Both this and viewModelLazy are built with the same arguments; each is cast to
     * LanguageViewModel wherever it is read.
     */
    private val countryViewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelResolver(this, ViewModelStoreFactory(this, 11), 11))
    /**
     * Stays "en" when the intent has no source_language_code extra.
     */
    private var sourceLanguageCode = "en"
    private val bindingLazy = lazy(LanguagesActivityAction(this, 0))
    /**
     * Casts on every access; the first read, in setContentView, creates the binding.
     */
    val binding: ToolbarPanelBinding get() = bindingLazy.value as ToolbarPanelBinding
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelResolver(this, ViewModelStoreFactory(this, 11), 11))
    private val viewModel: LanguageViewModel get() = viewModelLazy.value as LanguageViewModel

    /**
     * Registered in onCreate with this activity as lifecycle owner, so the dispatcher drops it
     * when the activity is destroyed.
     */
    private val backPressedCallback = InterstitialBackCallback(this, 7)


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set before the toolbar and RecyclerView below are taken from it.
        setContentView(binding.root)

        intent?.let { intent ->
            sourceLanguageCode = intent.getStringExtra("source_language_code") ?: "en"
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeAsUpIndicator(DrawableResourceIds.back_icon)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The adapter reports its events back to this activity through CallbackDispatchLambda.
        languageAdapter = LanguageAdapter(CallbackDispatchLambda(this, 2))

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        binding.recyclerView.adapter = languageAdapter


        // Check network connectivity before loading languages
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetwork is null when there is no network, which leaves connectionState null.
        val activeNetwork = connectivityManager.activeNetwork
        val connectionState = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        // Counts the device as online only when the active network has Wi-Fi, cellular or Ethernet
        // transport.
        if (connectionState != null && connectionState.run { hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) }) {
            // Passes the repository's country list together with sourceLanguageCode to the
            // adapter.
            languageAdapter?.updateCountries((countryViewModelLazy.value as LanguageViewModel).repository.countryList.countryList, sourceLanguageCode)

        } else {
            languageAdapter?.updateCountries((countryViewModelLazy.value as LanguageViewModel).repository.countryList.countryList, sourceLanguageCode)


        }

        // Load interstitial ad
        CustomInterstitialClass.load_interstitial_from_fragment(this, viewModel.repository.adIds.inte_backpress)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        binding.toolbar.setNavigationOnClickListener(ToolbarBackListener(this,7))

        CustomNativeClass.loadNativeAd(this,viewModel.repository.adIds.native_language_selection,LanguagesActivityAction(this, 2), ActivityCallback(this, 7))
    }
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Each time the window regains focus, WindowFocusTask runs again on the IO dispatcher
            // inside backgroundScope. The cast gives it the suspend-lambda type that launch
            // requires.
            launch(Dispatchers.IO, block = WindowFocusTask(this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onClick(view: View?) {
        view?.let {
            // Only android.R.id.home finishes the activity; clicks on other views are ignored.
            when (view.id) {
                android.R.id.home -> finish()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuResources.languages_menu_ds_main, menu)

        // Set up the search view
        val searchItem = menu?.findItem(ViewIds.action_search)
        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        // Uses a non-null cast, so the menu must contain action_search with a SearchView action
        // view, or this line throws.
        val searchView = searchItem?.actionView as SearchView

        // Reaches the SearchView's inner EditText through AppCompat ids to set its text colour,
        // hint colour and hint.
        val searchTextView = searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchTextView?.setTextColor(ContextCompat.getColor(this, ColorResources.black))
        searchTextView?.setHintTextColor(ContextCompat.getColor(this, ColorResources.black_80))
        searchTextView?.hint = getString(StringResources.searh_here)
        try {
            // Writes the private TextView field by reflection; if the field is absent or access
            // fails, the exception is swallowed and the default cursor remains.
            val mCursorDrawableRes: Field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            mCursorDrawableRes.isAccessible = true
            mCursorDrawableRes.set(searchTextView, DrawableResourceIds.cursor) // Swaps in the app's own cursor drawable
        } catch (e: Exception) {
        }
        val closeButton = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
        closeButton?.setImageResource(DrawableResourceIds.ic_searchview_cancel_white)

        // Links the SearchView to this activity's searchable configuration from SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))

        searchView.setOnQueryTextListener(LanguageQueryListener(searchView, this))

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Finishes on the toolbar home item, but still passes the item to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops any WindowFocusTask still running after the activity is gone.
        backgroundScope.cancel()
    }
}
