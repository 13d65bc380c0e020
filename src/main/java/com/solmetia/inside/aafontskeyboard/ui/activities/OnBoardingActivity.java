/*
 * Runs a three-page onboarding screen. onCreate fills the layout list, gives it to the pager's
 * adapter, adds the skip, next and back-press handlers, draws the page dots and then asks for a
 * native ad in the binding's ad views. currentPage is the state they share. updateIndicators reads
 * it to pick the highlighted dot and the button label, so it must run after currentPage changes
 * and only once layouts has been set.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities;

import E2.ConfigInitializer;

import M2.PageChangeListener;
import M2.PageClickListener;
import M2.SettingsInitializer;

import N2.OnBoardingAdapter;

import R2.ConfigContainer;

import D2.ActivityOnBoardingBinding;

import X.AdCallback;
import X.BindingFactory;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import app.ui.actions.InterstitialBackCallback;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.perf.transport.a_2;
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomNativeClass;
import com.solmetia.inside.aafontskeyboard.DimenResources;
import com.solmetia.inside.aafontskeyboard.DrawableResourceIds;
import com.solmetia.inside.aafontskeyboard.LayoutResources;
import com.solmetia.inside.aafontskeyboard.ViewIds;

import d.ComponentFactory;
import d.EdgeToEdge;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.UnsafeLazyImpl;

public final class OnBoardingActivity extends AppCompatActivity {
    public static final int INITIAL_PAGE = 0;
    /**
     * Starts at the first page, index 0, and must stay below layouts.length for one dot to be
     * highlighted.
     */
    public int currentPage;
    /**
     * The NONE mode does no locking, so this config should be read from the main thread, as
     * onCreate does.
     */
    public final Lazy adConfigLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ConfigInitializer(this, new ComponentFactory(this, 13), 9));
    /**
     * The binding is inflated on the first getValue call, and every later getBinding call returns
     * that same instance.
     */
    public final UnsafeLazyImpl bindingLazy = new UnsafeLazyImpl(new BindingFactory(this, 5));
    public final PageChangeListener pageChangeListener = new PageChangeListener(this);
    public final Lazy settingsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SettingsInitializer(this, null, null, 1));
    public final InterstitialBackCallback backPressedCallback = new InterstitialBackCallback(this, 9);
    /**
     * This is null until onCreate assigns it, so calling updateIndicators before that throws a
     * NullPointerException.
     */
    public int[] layouts;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        com.bumptech.glide.d_2.a(this);

        // Enable edge-to-edge UI
        EdgeToEdge.enable(this);

        // Set the activity content view using View Binding
        setContentView(getBinding().root);

        // Set up window insets handling
        View mainView = findViewById(ViewIds.main);
        a_2 insetsListener = new a_2(4);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);

        // Define layouts for onboarding screens
        layouts = new int[]{
                LayoutResources.onboarding_one_layout,
                LayoutResources.onboarding_two_layout,
                LayoutResources.onboarding_three_layout
        };

        // Handle back press with custom behavior
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);

        // Set up skip button click listener
        getBinding().skipButton.setOnClickListener(new PageClickListener(this, 0));

        // Set up ViewPager with its adapter and page change listener
        ViewPager viewPager = getBinding().viewPager;
        // This must come after layouts is assigned, because the adapter is built from that array.
        viewPager.setAdapter(new OnBoardingAdapter(layouts));
        viewPager.addOnPageChangeListener(pageChangeListener);

        // Set up next button click listener
        getBinding().nextButton.setOnClickListener(new PageClickListener(this, 1));

        // Initialize indicators
        updateIndicators();

        // Load native ad in the container
        CustomNativeClass.INSTANCE.loadNativeAd(this, ((ConfigContainer) adConfigLazy.getValue()).config.adConfig.getNative_on_boarding_screen(), getBinding().nativeAdContainer, getBinding().nativeAdView, new AdCallback(this, 10));
    }

    /**
     * Clears and rebuilds every dot on each call, so repeated calls never stack extra dots. It
     * also sets the button to Done on the last page, which is currentPage 2 of 3, and to Next on
     * the others.
     */
    public final void updateIndicators() {
        getBinding().indicatorLayout.removeAllViews();
        int pageCount = layouts.length;
        ImageView[] dots = new ImageView[pageCount];
        for (int i = 0; i < pageCount; i++) {
            dots[i] = new ImageView(this);
        }
        // The margin is applied to both sides of each dot, so neighbouring dots end up two margins
        // apart.
        int dotMargin = getResources().getDimensionPixelSize(DimenResources.dot_margin);
        int index = 0;
        for (ImageView dot : dots) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(dotMargin, 0, dotMargin, 0);
            // Equal weights split the indicator row's width evenly, one share per page.
            params.weight = 1.0f;
            params.gravity = Gravity.CENTER;

            dot.setLayoutParams(params);
            // Each dot first gets the unselected image, so only the matching dot is changed below.
            dot.setImageResource(DrawableResourceIds.unselected_indicator);
            getBinding().indicatorLayout.addView(dot);

            // Highlight the current indicator
            if (index++ == currentPage) {
                // index++ compares the value before it is incremented. With currentPage 1, the
                // second dot (index 1) gets the selected image.
                dot.setImageResource(DrawableResourceIds.selected_indicator);
            }
        }

        // Update "Next" button text based on the current page
        getBinding().nextButton.setText(currentPage == layouts.length - 1 ? "Done" : "Next");
    }

    /**
     * Every binding access in the class goes through here, so the first call from onCreate is what
     * inflates the layout.
     */
    public final ActivityOnBoardingBinding getBinding() {
        return (ActivityOnBoardingBinding) this.bindingLazy.getValue();
    }
}
