/*
 * Shows ten gradient theme previews in a two-column grid inside ThemesActivity. onAttach keeps the
 * host activity and onCreateView builds the binding. onViewCreated registers a result launcher,
 * reads the saved selection, fills a ThemeAdapter with one ThemeModel per preview, and starts
 * GradientThemesObserver. The view model and preference store are resolved lazily when first used.
 * onViewCreated needs both binding and themesActivity, which the lifecycle sets earlier, in
 * onCreateView and onAttach.
 */
package app.ui.themes;

import adapter.ThemeAdapter;

import app.ui.actions.KoinResolveLambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import holders.GradientThemesBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import org.koin.core.context.GlobalContext;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.inside.aafontskeyboard.DrawableResourceIds;
import com.solmetia.inside.aafontskeyboard.LayoutResources;
import com.solmetia.inside.aafontskeyboard.ViewIds;
import com.solmetia.inside.aafontskeyboard.model.ThemeModel;
import com.solmetia.inside.aafontskeyboard.ui.activities.ThemesActivity;

import emoji.PreferenceStore;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBindings;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import callbacks.ThemePreviewResultCallback;

import java.util.ArrayList;

public final class GradientThemesFragment extends Fragment implements KoinComponent {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onCreateView; onViewCreated asserts it is non-null before reaching rvThemes.
     */
    public GradientThemesBinding binding;
    /**
     * Saved index of the selected theme, compared against list positions 0 to 9.
     */
    public int selectedId;
    public ThemeAdapter themeAdapter;
    public ThemesActivity themesActivity;
    /**
     * Replaced on each onViewCreated; results go to ThemePreviewResultCallback.
     */
    public ActivityResultLauncher resultLauncher;
    /**
     * NONE mode leaves the initializer unsynchronized; the shown reads happen on main-thread
     * callbacks.
     */
    public final Lazy viewModel;
    /**
     * Resolved via Koin on the first getValue and then cached; SYNCHRONIZED guards that first
     * resolution.
     */
    public final Lazy prefs = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolveLambda(this, 3));

    public GradientThemesFragment() {
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this, 1);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, ownerProvider, 1));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            this.themesActivity = (ThemesActivity) context;
        } catch (ClassCastException e) {
            throw new IllegalArgumentException("The attached activity must be MainActivity in Solid Fragment");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        View root = inflater.inflate(LayoutResources.fragment_gradient, container, false);
        int rvThemesId = ViewIds.rvThemes;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, rvThemesId);
        // A missing rvThemes fails here with the resource name in the message.
        if (recyclerView == null) {
            String resourceName = root.getResources().getResourceName(rvThemesId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root must be a ConstraintLayout, or this cast throws.
        GradientThemesBinding gradientThemesBinding = new GradientThemesBinding((ConstraintLayout) root, recyclerView);
        this.binding = gradientThemesBinding;
        return gradientThemesBinding.root;
    }

    @Override
    public final void onDestroyView() {
        // Cancels the view-lifecycle coroutine scope, which stops the observer coroutine launched
        // in onViewCreated.
        super.onDestroyView();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Registered before the fragment reaches STARTED, as the result API requires.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ThemePreviewResultCallback(this, 22));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.resultLauncher = launcher;
        this.selectedId = ((PreferenceStore) this.prefs.getValue()).getInt("PREF_SELECTED_ID");
        GradientSelectionCallback selectionCallback = new GradientSelectionCallback(this, 0);
        ThemeAdapter themeAdapter = this.themeAdapter = new ThemeAdapter(selectionCallback);
        // Holds exactly ten previews, matching the loop bound of 10; a shorter array would throw
        // inside the loop.
        int[] previews = {DrawableResourceIds.theme_grdainet_preview_1, DrawableResourceIds.theme_grdainet_preview_2, DrawableResourceIds.theme_grdainet_preview_3, DrawableResourceIds.theme_grdainet_preview_4, DrawableResourceIds.theme_grdainet_preview_5, DrawableResourceIds.theme_grdainet_preview_6, DrawableResourceIds.theme_grdainet_preview_7, DrawableResourceIds.theme_grdainet_preview_8, DrawableResourceIds.theme_grdainet_preview_9, DrawableResourceIds.theme_grdainet_preview_10};
        int selected = this.selectedId;
        ArrayList<ThemeModel> themes = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            int preview = previews[i];
            // A tile is selected only if its index equals selectedId and the stored fragment key
            // is "Gradient". Example: selectedId 0 with "Gradient" stored selects tile 0 only. An
            // absent key defaults to "Solid", so no gradient tile is selected.
            themes.add(new ThemeModel(i, preview, i == selected && Intrinsics.areEqual(((PreferenceStore) this.prefs.getValue()).preferences.getString("PREF_SELECTED_Fragment", "Solid"), "Gradient"), "Gradient"));
        }
        // Fills the adapter before it is attached to the RecyclerView below.
        themeAdapter.submitList(themes);
        GradientThemesBinding gradientThemesBinding = this.binding;
        Intrinsics.checkNotNull(gradientThemesBinding);
        RecyclerView recyclerView = gradientThemesBinding.rvThemes;
        // themesActivity comes from onAttach; if it is null, this throws an uninitialized-property
        // exception naming "myActivity".
        if (this.themesActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myActivity");
            throw null;
        }
        // Two columns lay the ten tiles out as five rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this.themesActivity, 2));
        gradientThemesBinding.rvThemes.setAdapter(this.themeAdapter);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Launching in the view lifecycle scope scopes the observation to this view instance.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GradientThemesObserver(this, null));
    }
}
