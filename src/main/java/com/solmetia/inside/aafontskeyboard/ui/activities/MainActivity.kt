/*
 * Builds the home screen. Each feature button opens its screen through MainActivityAction, but
 * only after an interstitial has been shown or skipped. A horizontal list shows ten solid theme
 * previews, marking the one whose index matches the saved PREF_SELECTED_ID. When the themes screen
 * returns, the previously marked theme and the newly saved one are both redrawn through
 * MainActivityCallback 1. A native ad is loaded last, with MainActivityAction 3 and
 * MainActivityCallback 2 as its handlers.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CoordinatorBinding
import app.ui.actions.MainActivityAction
import app.ui.actions.MainActivityCallback
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomNativeClass
import com.solmetia.inside.aafontskeyboard.DrawableResourceIds
import com.solmetia.inside.aafontskeyboard.model.AdItem
import com.solmetia.inside.aafontskeyboard.model.ThemeModel
import com.solmetia.inside.aafontskeyboard.ui.adapter.ThemesListAdapter
import emoji.PreferenceStore
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.HomeViewModel

/** The home screen: a field to try the keyboard, the recommended themes, and a button for each screen. */
class MainActivity : AppCompatActivity() {
    lateinit var binding: CoordinatorBinding
    val viewModel: HomeViewModel by viewModel()
    lateinit var themesLauncher: ActivityResultLauncher<Intent>
    var adapter: RecyclerView.Adapter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityAction(this, 0).invoke() as CoordinatorBinding
        setContentView(binding.root)
        // Back from the themes screen: the theme marked before and the one chosen now are drawn again
        var markedTheme = selectedTheme()
        // An activity-result launcher must be registered before the activity reaches the started
        // state, which is why this happens in onCreate.
        themesLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            MainActivityCallback(this, 1).invoke(markedTheme)
            markedTheme = selectedTheme()
            MainActivityCallback(this, 1).invoke(markedTheme)
        }

        val adIds = viewModel.repository.adIds
        val include = binding.include
        // Each number is handed unchanged to MainActivityAction to pick the screen. Numbers 0 and
        // 3 of MainActivityAction serve here for the binding and the native ad.
        include.bioButton.setOnClickListener { openAfterInterstitial(adIds.inter_main_bio_btn, 1) }
        include.settingButton.setOnClickListener { openAfterInterstitial(adIds.inter_main_setting_btn, 2) }
        include.themeButton.setOnClickListener { openAfterInterstitial(adIds.inter_main_theme_btn, 4) }
        include.speechToTextButton.setOnClickListener { openAfterInterstitial(adIds.inter_main_speech_to_text_btn, 5) }
        include.conversationButton.setOnClickListener { openAfterInterstitial(adIds.inter_main_conversation_btn, 6) }
        include.gammingNameBtn.setOnClickListener { openAfterInterstitial(adIds.inter_main_gamming_name_btn, 7) }
        include.dictionaryButton.setOnClickListener { openAfterInterstitial(adIds.inter_main_dictionary_btn, 8) }

        // A tapped theme item goes to MainActivityCallback 0.
        val themesAdapter = ThemesListAdapter { MainActivityCallback(this, 0).invoke(it) }
        themesAdapter.setData(false, recommendedThemes())
        // The field keeps a reference to the adapter after onCreate returns.
        adapter = themesAdapter
        include.rcTheme.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        include.rcTheme.adapter = themesAdapter

        CustomNativeClass.loadNativeAd(this, adIds.native_main_screen,
            { MainActivityAction(this, 3).invoke() }, { MainActivityCallback(this, 2).invoke(it) })
    }

    /** Opens screen [action] of MainActivityAction once the interstitial [adItem] is closed or not shown. */
    private fun openAfterInterstitial(adItem: AdItem, action: Int) {
        // The action runs inside the interstitial's completion lambda, so the screen opens only
        // after show_interstitial calls it back.
        CustomInterstitialClass.show_interstitial(this, adItem) { MainActivityAction(this, action).invoke() }
    }

    private fun selectedTheme() = PreferenceStore.getInstance(this).getInt("PREF_SELECTED_ID")

    private fun recommendedThemes(): ArrayList<ThemeModel> {
        val previews = intArrayOf(DrawableResourceIds.solid_theme_1_new, DrawableResourceIds.solid_theme_2_new,
            DrawableResourceIds.solid_theme_1, DrawableResourceIds.solid_theme_2, DrawableResourceIds.solid_theme_3,
            DrawableResourceIds.solid_theme_4, DrawableResourceIds.solid_theme_5, DrawableResourceIds.solid_theme_6,
            DrawableResourceIds.solid_theme_7, DrawableResourceIds.solid_theme_8)
        val selected = selectedTheme()
        // Each theme's id is its index in previews, and it is marked when that index equals the
        // saved id. A saved 3 marks solid_theme_2; a value outside 0 to 9 marks none.
        return ArrayList(previews.mapIndexed { i, preview -> ThemeModel(i, preview, i == selected, "Solid") })
    }
}
