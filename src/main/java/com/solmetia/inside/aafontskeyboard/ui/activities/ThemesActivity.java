/*
 * Themes screen in which a ViewPager2 holds three fragments, solid, gradient and background, in
 * that order, under a TabLayout with hand-built custom tabs titled from tabTitles. After the
 * TabLayoutMediator is attached, its tabs are removed and rebuilt one by one, with the first tab
 * given the selected styling. Page-change and tab-selection listeners are registered only after
 * the tabs exist. Ad unit ids come from the view model; the activity is its own main coroutine
 * scope, launches a startup task on each focus gain and cancels the scope in onDestroy.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.binding.ThemesBinding;

import dictionary.view.ViewModelStoreFactory;
import dictionary.view.ViewModelResolver;

import app.ui.actions.ThemesBindingLambda;
import app.ui.actions.ThemesStartupTask;

import adapters.ThemesPagerAdapter;

import app.ui.themes.BackgroundThemesFragment;
import app.ui.themes.GradientThemesFragment;
import app.ui.themes.SolidThemesFragment;

import viewmodel.SettingsViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import lambdas.NativeAdCardCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.actions.InterstitialBackCallback;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.actions.ToolbarBackListener;
import com.google.android.material.tabs.TabLayout;
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass;
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomNativeClass;
import com.solmetia.inside.aafontskeyboard.ColorResources;
import com.solmetia.inside.aafontskeyboard.DrawableResourceIds;
import com.solmetia.inside.aafontskeyboard.LayoutResources;
import com.solmetia.inside.aafontskeyboard.ViewIds;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.jvm.functions.Function0;
import tabs.TabSelectionListener;

import callbacks.TabConfigurator;
import androidx.core.content.ContextCompat;
import kotlin.coroutines.CoroutineContext;
import paging.PageChangeListener;

public final class ThemesActivity extends AppCompatActivity implements CoroutineScope {
    public SolidThemesFragment solidFragment;
    public GradientThemesFragment gradientFragment;
    public BackgroundThemesFragment backgroundFragment;
    /**
     * Main scope that backs getCoroutineContext and is cancelled in onDestroy.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, new ViewModelStoreFactory(this, 13), 13));
    /**
     * Order must match the fragment list built in onCreate, so tab i carries the title of page i.
     */
    public final String[] tabTitles = new String[]{"Solid", "Gradient", "Background"};
    public final Lazy binding = LazyKt.lazy(new ThemesBindingLambda(this, 0));
    /**
     * Added to the back-pressed dispatcher in onCreate with this activity as lifecycle owner.
     */
    public final InterstitialBackCallback backPressedCallback = new InterstitialBackCallback(this, 11);

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        getBinding().toolbar.setNavigationOnClickListener(new ToolbarBackListener(this, 8));
        CustomInterstitialClass.INSTANCE.load_interstitial_from_fragment(this, ((SettingsViewModel) this.viewModel.getValue()).getAdsRepository().getAdIds().getInte_backpress());
        CustomNativeClass.INSTANCE.loadNativeAd(this, ((SettingsViewModel) this.viewModel.getValue()).getAdsRepository().getAdIds().getNative_theme_screen(), (Function0) new ThemesBindingLambda(this, 2), new NativeAdCardCallback(this, 10));
        // Fresh fragment instances are created on every onCreate and kept in fields as well as in
        // the pager's list.
        this.solidFragment = new SolidThemesFragment();
        this.gradientFragment = new GradientThemesFragment();
        this.backgroundFragment = new BackgroundThemesFragment();

        ArrayList fragments = new ArrayList<>();
        fragments.add(this.solidFragment);
        fragments.add(this.gradientFragment);
        fragments.add(this.backgroundFragment);
        ThemesPagerAdapter adapter = new ThemesPagerAdapter(this);
        // The list order solid, gradient, background sets the page order, which the tab titles
        // follow.
        adapter.fragments = fragments;
        getBinding().viewPager.setAdapter(adapter);
        getBinding().viewPager.setUserInputEnabled(true);
        TabLayout tabLayout = getBinding().tabLayout;
        ViewPager2 viewPager = getBinding().viewPager;
        // attach fills the TabLayout from the pager; those tabs are cleared on the next line so
        // that the loop can add custom-view tabs in their place.
        new TabLayoutMediator(tabLayout, viewPager, new TabConfigurator(this, 20)).attach();
        getBinding().tabLayout.removeAllTabs();
        String[] titles = this.tabTitles;
        int length = titles.length;
        for (int i = 0; i < length; i++) {
            TabLayout.Tab newTab = getBinding().tabLayout.newTab();
            newTab.setCustomView(LayoutInflater.from(this).inflate(LayoutResources.tabs_item_view_theme, null));
            View customView = newTab.getCustomView();
            // The title view is looked up in the inflated custom view, and each use below is
            // null-guarded in case the layout lacks it.
            TextView textView = customView != null ? (TextView) customView.findViewById(ViewIds.tvTab) : null;
            if (textView != null) {
                textView.setText(titles[i]);
            }
            // The first tab gets white text and the selected background; every other tab gets
            // primary-coloured text and the normal background.
            if (i == 0) {
                if (textView != null) {
                    textView.setTextColor(ContextCompat.getColor(this, ColorResources.white));
                }
                TabLayout.TabView tabView = newTab.view;
                if (tabView != null) {
                    tabView.setBackground(ContextCompat.getDrawable(this, DrawableResourceIds.bg_selected_theme_tab));
                }
            } else {
                if (textView != null) {
                    textView.setTextColor(ContextCompat.getColor(this, ColorResources.colorPrimary));
                }
                TabLayout.TabView tabView = newTab.view;
                if (tabView != null) {
                    tabView.setBackground(ContextCompat.getDrawable(this, DrawableResourceIds.bg_selected_theme_normal));
                }
            }
            // Only the first tab added is marked selected, because the tab count is zero only
            // then: for i = 0 the count is 0, and for i = 1 it is already 1.
            getBinding().tabLayout.addTab(newTab, getBinding().tabLayout.getTabCount() == 0);
        }
        getBinding().viewPager.registerOnPageChangeCallback(new PageChangeListener(this, 2));
        // The indicator is removed, so selection is shown only by the tab backgrounds set above.
        getBinding().tabLayout.setSelectedTabIndicator(null);
        getBinding().tabLayout.addOnTabSelectedListener(new TabSelectionListener(this, 1));
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Runs on every focus gain, not once, launching ThemesStartupTask on the IO dispatcher
            // within this activity's scope.
            BuildersKt.launch(this, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ThemesStartupTask(this, null));
        }
    }

    public final ThemesBinding getBinding() {
        return (ThemesBinding) this.binding.getValue();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returns true for every item, so no menu item reaches the default handling.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the scope stops any startup task launched from onWindowFocusChanged that is
        // still running.
        CoroutineScopeKt.cancel(this.scope, null);
    }
}
