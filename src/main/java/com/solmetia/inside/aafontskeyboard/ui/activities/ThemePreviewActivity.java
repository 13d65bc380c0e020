/*
 * Preview screen for a single keyboard theme, passed in the intent as a ThemeModel under
 * "themeModel". It shows the theme image, either an apply button or a selected label, and a
 * horizontal strip of the ten themes of the same type. The theme is pushed into the view model's
 * themeModelData, and observers on themeModelData and selectedThemeData call back into
 * ThemePreviewUpdateLambda instances bound to this activity. Whether the theme counts as applied
 * is decided by comparing its id and type with PREF_SELECTED_ID and PREF_SELECTED_Fragment in
 * PreferenceStore. If the extra is missing or its type is empty, only the toolbar, back handling
 * and ads are set up.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import dictionary.view.ViewModelStoreFactory;
import dictionary.view.ViewModelResolver;

import app.ui.actions.KoinResolveLambda;
import app.ui.actions.BackInvokedCompat;
import app.ui.actions.ThemePreviewClickListener;
import app.ui.actions.ThemePreviewViewLambda;
import app.ui.actions.ThemePreviewUpdateLambda;
import app.ui.actions.FunctionObserver;

import adapters.ThemePreviewAdapter;

import emoji.PreferenceStore;

import app.binding.ThemePreviewBinding;

import viewmodel.SettingsViewModel;

import org.koin.core.context.GlobalContext;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.actions.InterstitialBackCallback;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass;
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomNativeClass;
import com.solmetia.inside.aafontskeyboard.DrawableResourceIds;
import com.solmetia.inside.aafontskeyboard.model.ThemeModel;

import java.util.ArrayList;

import cache.CachePolicies;
import images.ImageLoading;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class ThemePreviewActivity extends AppCompatActivity implements KoinComponent {
    public final Lazy binding = LazyKt.lazy(new ThemePreviewViewLambda(this, 0));
    /**
     * Lazy without locking; read only on the main thread here, it supplies the ad ids and the
     * LiveData watched in onCreate.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, new ViewModelStoreFactory(this, 12), 12));
    /**
     * Resolved from Koin with a synchronized lazy, so concurrent first reads share one
     * PreferenceStore.
     */
    public final Lazy preferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolveLambda(this, 1));
    /**
     * Assigned in onCreate only when a usable theme arrives in the intent; otherwise it stays
     * null.
     */
    public ThemePreviewAdapter adapter;
    public final InterstitialBackCallback backPressedCallback = new InterstitialBackCallback(this, 10);

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        // Added with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        getBinding().toolbar.setNavigationOnClickListener(new ThemePreviewClickListener(this, 0));
        CustomInterstitialClass.INSTANCE.load_interstitial_from_fragment(this, getViewModel().getAdsRepository().getAdIds().getInte_backpress());
        // Native ad unit id comes from the view model's ads repository, the same source as the
        // interstitial id above.
        CustomNativeClass.INSTANCE.loadNativeAd(this, getViewModel().getAdsRepository().getAdIds().getNative_theme_preview_screen(), new ThemePreviewViewLambda(this, 2), new ThemePreviewUpdateLambda(this, 0));
        Object extra;
        // On API 33 and above the extra is read through BackInvokedCompat; older versions use the
        // untyped getParcelableExtra. Either result is cast to ThemeModel below, so an extra of
        // another type throws ClassCastException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extra = BackInvokedCompat.getThemeModelExtra(getIntent());
        } else {
            extra = getIntent().getParcelableExtra("themeModel");
        }
        ThemeModel themeModel = (ThemeModel) extra;
        // A null theme or an empty theme type skips everything below, so no adapter is created and
        // no observers are registered.
        if (themeModel != null) {
            String themeType = themeModel.getThemeType();
            if (themeType.length() > 0) {
                MutableLiveData selectedThemeLiveData = getViewModel().selectedThemeData;
                ThemePreviewUpdateLambda scrollToSelected = new ThemePreviewUpdateLambda(this, 1);
                // Observers bound to this activity are only called while it is at least started,
                // so values set during onCreate reach them at onStart.
                selectedThemeLiveData.observe(this, new FunctionObserver(2, scrollToSelected));
                // The observer on themeModelData is registered after this setValue, yet it still
                // receives the theme, because LiveData hands the latest value to an observer when
                // it becomes active.
                getViewModel().themeModelData.setValue(themeModel);
                // The preview is loaded with centre crop, and theme_background_1 is shown if the
                // theme's own drawable fails to load.
                ImageLoading.loadDrawable(themeModel.getImageResource(), Glide.with(this), CachePolicies.DEFAULT).centerCrop().error(DrawableResourceIds.theme_background_1).into(getBinding().previewImage);
                MutableLiveData themeModelLiveData = getViewModel().themeModelData;
                ThemePreviewUpdateLambda showPreview = new ThemePreviewUpdateLambda(this, 2);
                themeModelLiveData.observe(this, new FunctionObserver(2, showPreview));
                // The adapter gets two further ThemePreviewUpdateLambda callbacks, told apart only
                // by their integer argument.
                this.adapter = new ThemePreviewAdapter(new ThemePreviewUpdateLambda(this, 3), new ThemePreviewUpdateLambda(this, 4));
                getBinding().applyButton.setOnClickListener(new ThemePreviewClickListener(this, 1));
                // The theme counts as applied only when both id and type match. For example, theme
                // id 3 of type Gradient with stored id 3 but stored type Solid still shows the
                // apply button. A missing stored type counts as Solid.
                if (themeModel.getThemeId() == getPreferences().getInt("PREF_SELECTED_ID")) {
                    String appliedType = getPreferences().preferences.getString("PREF_SELECTED_Fragment", "Solid");
                    if (appliedType == null) {
                        appliedType = "Solid";
                    }
                    if (Intrinsics.areEqual(themeType, appliedType)) {
                        getBinding().selectedLabel.setVisibility(View.VISIBLE);
                        getBinding().applyButton.setVisibility(View.GONE);
                        getBinding().previewImage.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().selectedLabel.setVisibility(View.GONE);
                        getBinding().applyButton.setVisibility(View.VISIBLE);
                        getBinding().previewImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    getBinding().selectedLabel.setVisibility(View.GONE);
                    getBinding().applyButton.setVisibility(View.VISIBLE);
                    getBinding().previewImage.setVisibility(View.VISIBLE);
                }
                // Horizontal, non-reversed list, so the ten themes scroll sideways in array order.
                getBinding().themesRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                getBinding().themesRecyclerView.setAdapter(this.adapter);
                ThemePreviewAdapter themePreviewAdapter = this.adapter;
                if (themePreviewAdapter != null) {
                    ArrayList<ThemeModel> themeModels;
                    // Background and Gradient each get their own list; any other type, including
                    // Solid, gets the solid list.
                    if (Intrinsics.areEqual(themeType, "Background")) {
                        int selectedId = getPreferences().getInt("PREF_SELECTED_ID");
                        ArrayList<ThemeModel> backgroundThemes = new ArrayList<>();
                        int[] backgrounds = {
                            DrawableResourceIds.theme_background_preview_1, DrawableResourceIds.theme_background_preview_2, DrawableResourceIds.theme_background_preview_3, DrawableResourceIds.theme_background_preview_4, DrawableResourceIds.theme_background_preview_5,
                            DrawableResourceIds.theme_background_preview_6, DrawableResourceIds.theme_background_preview_7, DrawableResourceIds.theme_background_preview_8, DrawableResourceIds.theme_background_preview_9, DrawableResourceIds.theme_background_preview_10
                        };
                        for (int index = 0; index < 10; index++) {
                            // The index doubles as the theme id, and the boolean argument is true
                            // for at most one item: the one whose index equals PREF_SELECTED_ID
                            // when the stored type is also Background. With stored id 4 and type
                            // Gradient, no item here is flagged; a stored id outside 0 to 9 flags
                            // none.
                            backgroundThemes.add(new ThemeModel(index, backgrounds[index], index == selectedId && Intrinsics.areEqual(getPreferences().preferences.getString("PREF_SELECTED_Fragment", "Solid"), "Background"), "Background"));
                        }
                        themeModels = backgroundThemes;
                    } else if (Intrinsics.areEqual(themeType, "Gradient")) {
                        int selectedId = getPreferences().getInt("PREF_SELECTED_ID");
                        ArrayList<ThemeModel> gradientThemes = new ArrayList<>();
                        int[] previews = {
                            DrawableResourceIds.theme_grdainet_preview_1, DrawableResourceIds.theme_grdainet_preview_2, DrawableResourceIds.theme_grdainet_preview_3, DrawableResourceIds.theme_grdainet_preview_4, DrawableResourceIds.theme_grdainet_preview_5,
                            DrawableResourceIds.theme_grdainet_preview_6, DrawableResourceIds.theme_grdainet_preview_7, DrawableResourceIds.theme_grdainet_preview_8, DrawableResourceIds.theme_grdainet_preview_9, DrawableResourceIds.theme_grdainet_preview_10
                        };
                        for (int index = 0; index < 10; index++) {
                            gradientThemes.add(new ThemeModel(index, previews[index], index == selectedId && Intrinsics.areEqual(getPreferences().preferences.getString("PREF_SELECTED_Fragment", "Solid"), "Gradient"), "Gradient"));
                        }
                        themeModels = gradientThemes;
                    } else {
                        int selectedId = getPreferences().getInt("PREF_SELECTED_ID");
                        ArrayList<ThemeModel> solidThemes = new ArrayList<>();
                        int[] solids = {
                            DrawableResourceIds.solid_theme_1_new, DrawableResourceIds.solid_theme_2_new, DrawableResourceIds.solid_theme_1, DrawableResourceIds.solid_theme_2, DrawableResourceIds.solid_theme_3,
                            DrawableResourceIds.solid_theme_4, DrawableResourceIds.solid_theme_5, DrawableResourceIds.solid_theme_6, DrawableResourceIds.solid_theme_7, DrawableResourceIds.solid_theme_8
                        };
                        for (int index = 0; index < 10; index++) {
                            solidThemes.add(new ThemeModel(index, solids[index], index == selectedId && Intrinsics.areEqual(getPreferences().preferences.getString("PREF_SELECTED_Fragment", "Solid"), "Solid"), "Solid"));
                        }
                        themeModels = solidThemes;
                    }
                    // Replaces the adapter's list with the ten models built for the current type.
                    themePreviewAdapter.submitList(themeModels);
                }
                getBinding().themesRecyclerView.setAdapter(this.adapter);
            }
        }
    }


    public final ThemePreviewBinding getBinding() {
        return (ThemePreviewBinding) this.binding.getValue();
    }

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModel.getValue();
    }

    public final PreferenceStore getPreferences() {
        return (PreferenceStore) this.preferences.getValue();
    }
}
