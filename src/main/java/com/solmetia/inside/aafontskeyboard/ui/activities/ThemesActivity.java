package com.solmetia.inside.aafontskeyboard.ui.activities;

import lazy.LazyMode;
import lazy.LazyValue;
import lazy.SimpleLazy;

import app.binding.ThemesBinding;

import dictionary.view.ViewModelStoreFactory;
import dictionary.view.ViewModelResolver;

import app.ui.actions.ThemesBindingLambda;
import app.ui.actions.ThemesStartupTask;

import adapters.ThemesPagerAdapter;

import app.ui.themes.BackgroundThemesFragment;
import app.ui.themes.GradientThemesFragment;
import app.ui.themes.SolidThemesFragment;

import viewmodel.ThemeViewModel;

import runtime.CoroutineDispatchers;
import runtime.CoroutineScopeOwner;
import runtime.RuntimeHelpers;

import lambdas.EmojiPagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.l_2;
import androidx.fragment.app.P_2;
import androidx.recyclerview.widget.a0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.datepicker.j_2;
import com.google.android.material.datepicker.u_2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.b_2;
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass;
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomNativeClass;
import com.solmetia.inside.aafontskeyboard.ColorResources;
import com.solmetia.inside.aafontskeyboard.DrawableResourceIds;
import com.solmetia.inside.aafontskeyboard.LayoutResources;
import com.solmetia.inside.aafontskeyboard.ViewIds;

import java.util.ArrayList;
import java.util.List;

import tabs.PagerTabSelectedListener;
import tabs.TabEntry;
import tabs.TabEntryView;
import tabs.TabMediator;
import tabs.TabPageChangeCallback;
import tabs.TabSelectionListener;

import callbacks.TabConfigurator;
import compat.ResourceCompat;
import contexts.ExecutionContext;
import paging.PageChangeListener;
import scopes.ActivityScope;

public final class ThemesActivity extends l_2 implements CoroutineScopeOwner {
    public SolidThemesFragment solidFragment;
    public GradientThemesFragment gradientFragment;
    public BackgroundThemesFragment backgroundFragment;
    public final ActivityScope scope = RuntimeHelpers.mainScope();
    public final LazyValue viewModel = j_2.A(LazyMode.NONE, new ViewModelResolver(this, new ViewModelStoreFactory(this, 13), 13));
    public final String[] tabTitles = new String[]{"Solid", "Gradient", "Background"};
    public final SimpleLazy binding = new SimpleLazy(new ThemesBindingLambda(this, 0));
    public final P_2 backPressedCallback = new P_2(this, 11);

    @Override
    public final ExecutionContext getCoroutineContext() {
        return this.scope.coroutineContext;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        a().a(this, this.backPressedCallback);
        getBinding().toolbar.setNavigationOnClickListener(new u_2(this, 8));
        CustomInterstitialClass.INSTANCE.load_interstitial_from_fragment(this, ((ThemeViewModel) this.viewModel.getValue()).config.adConfig.getInte_backpress());
        CustomNativeClass.INSTANCE.loadNativeAd(this, ((ThemeViewModel) this.viewModel.getValue()).config.adConfig.getNative_theme_screen(), new ThemesBindingLambda(this, 2), new EmojiPagerAdapter(this, 10));
        this.solidFragment = new SolidThemesFragment();
        this.gradientFragment = new GradientThemesFragment();
        this.backgroundFragment = new BackgroundThemesFragment();

        ArrayList fragments = new ArrayList<>();
        fragments.add(this.solidFragment);
        fragments.add(this.gradientFragment);
        fragments.add(this.backgroundFragment);
        ThemesPagerAdapter adapter = new ThemesPagerAdapter(this);
        adapter.fragments = fragments;
        getBinding().viewPager.setAdapter(adapter);
        getBinding().viewPager.setUserInputEnabled(true);
        TabLayout tabLayout = getBinding().tabLayout;
        ViewPager2 viewPager = getBinding().viewPager;
        TabMediator tabLayoutMediator = new TabMediator(tabLayout, viewPager, new TabConfigurator(this, 20));
        if (tabLayoutMediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((tabLayoutMediator.adapter = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        tabLayoutMediator.attached = true;
        TabPageChangeCallback tabLayoutOnPageChangeCallback = new TabPageChangeCallback(tabLayout);
        ((List) viewPager.o.b).add(tabLayoutOnPageChangeCallback);
        PagerTabSelectedListener onTabSelectedListener = new PagerTabSelectedListener(viewPager, true);
        tabLayout.a(onTabSelectedListener);
        a0_2 pagerAdapterObserver = new a0_2(tabLayoutMediator, 2);
        tabLayoutMediator.adapter.m.registerObserver(pagerAdapterObserver);
        tabLayoutMediator.populateTabs();
        tabLayout.m(viewPager.getCurrentItem(), 0.0f, true, true, true);
        getBinding().tabLayout.j();
        String[] titles = this.tabTitles;
        int length = titles.length;
        for (int i = 0; i < length; i++) {
            TabEntry newTab = getBinding().tabLayout.h();
            newTab.customView = LayoutInflater.from(this).inflate(LayoutResources.tabs_item_view_theme, null);
            TabEntryView tabView = newTab.view;
            if (tabView != null) {
                tabView.update();
            }
            View customView = newTab.customView;
            TextView textView = customView != null ? (TextView) customView.findViewById(ViewIds.tvTab) : null;
            if (textView != null) {
                textView.setText(titles[i]);
            }
            if (i == 0) {
                if (textView != null) {
                    textView.setTextColor(ResourceCompat.getColor(this, ColorResources.white));
                }
                TabEntryView tabView2 = newTab.view;
                if (tabView2 != null) {
                    tabView2.setBackground(ResourceCompat.getDrawable(this, DrawableResourceIds.bg_selected_theme_tab));
                }
            } else {
                if (textView != null) {
                    textView.setTextColor(ResourceCompat.getColor(this, ColorResources.colorPrimary));
                }
                TabEntryView tabView3 = newTab.view;
                if (tabView3 != null) {
                    tabView3.setBackground(ResourceCompat.getDrawable(this, DrawableResourceIds.bg_selected_theme_normal));
                }
            }
            getBinding().tabLayout.b(newTab, getBinding().tabLayout.n.isEmpty());
        }
        ((List) getBinding().viewPager.o.b).add(new PageChangeListener(this, 2));
        getBinding().tabLayout.setSelectedTabIndicator(null);
        getBinding().tabLayout.a(new TabSelectionListener(this, 1));
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            b_2.S(this, CoroutineDispatchers.worker, new ThemesStartupTask(this, null), 2);
        }
    }

    public final ThemesBinding getBinding() {
        return (ThemesBinding) this.binding.getValue();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
