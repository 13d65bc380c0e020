/*
 * Lists the stored translations and loads them off the main thread: anko's doAsync runs
 * LoadTranslationsTask against the view model's repository. onCreate builds the view, registers
 * back handling and three click listeners, starts the ad loads, and sets the FavoriteAdapter and a
 * reversed layout manager before the load begins. The activity is its own CoroutineScope, backed
 * by MainScope and cancelled in onDestroy.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities;

import android.os.Bundle;

import app.binding.DetailBinding;

import app.ui.actions.HistoryAdListHandler;
import app.ui.actions.HistoryBindingProvider;
import app.ui.actions.HistoryClickListener;
import app.ui.actions.HistoryFavoriteActionHandler;

import app.ui.adapter.FavoriteAdapter;

import viewmodel.SavedTranslationsViewModel;

import dictionary.view.ViewModelResolver;
import dictionary.view.ViewModelStoreFactory;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.actions.InterstitialBackCallback;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass;
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomNativeClass;

import translation.async.DataRepository;
import translation.async.LoadTranslationsTask;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import org.jetbrains.anko.AsyncKt;

/** The stored translations, newest first: a star per row, delete all, and the way to the favourites. */
public final class HistoryActivity extends AppCompatActivity implements CoroutineScope {
    /**
     * MainScope runs on the main dispatcher under a SupervisorJob, so one failed child coroutine
     * does not cancel its siblings; getCoroutineContext exposes it for coroutines launched on this
     * activity.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * NONE skips locking, so the view model must be read from the main thread only, as it is in
     * onCreate.
     */
    public final Lazy viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, new ViewModelStoreFactory(this, 4), 4));
    public final Lazy bindingDelegate = LazyKt.lazy(new HistoryBindingProvider(this, 0));
    public final InterstitialBackCallback backPressedCallback = new InterstitialBackCallback(this, 4);
    public FavoriteAdapter adapter;

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getBinding() call creates the binding, so no view is reached before this line.
        setContentView(getBinding().getRoot());
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        // All three listeners share one class and are told apart by their second argument.
        getBinding().toolbar.setNavigationOnClickListener(new HistoryClickListener(this, 0));
        getBinding().btnFav.setOnClickListener(new HistoryClickListener(this, 1));
        getBinding().btnDelete.setOnClickListener(new HistoryClickListener(this, 2));

        DataRepository repository = getViewModel().repository;
        CustomInterstitialClass.INSTANCE.load_interstitial_from_fragment(this, repository.getAdIds().getInter_history_item());
        CustomNativeClass.INSTANCE.loadNativeAd(this, repository.getAdIds().getNative_ad_history_screen(), new HistoryBindingProvider(this, 2), new HistoryAdListHandler(this, 0));

        adapter = new FavoriteAdapter(new HistoryFavoriteActionHandler(this, 0), new HistoryFavoriteActionHandler(this, 1));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Reversing lays the adapter's items from bottom to top, and stacking from the end then
        // keeps them against the top, so the last adapter item appears first.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(adapter);

        // Runs on anko's background executor, outside the coroutine scope, so the cancel in
        // onDestroy does not stop it.
        AsyncKt.doAsync(repository, null, new LoadTranslationsTask(repository, new HistoryAdListHandler(this, 1), 1));
    }

    public final SavedTranslationsViewModel getViewModel() {
        // The cast assumes the resolver yields a SavedTranslationsViewModel; any other type throws
        // ClassCastException here.
        return (SavedTranslationsViewModel) this.viewModelDelegate.getValue();
    }

    public final DetailBinding getBinding() {
        return (DetailBinding) this.bindingDelegate.getValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every coroutine started in this scope once the activity is destroyed.
        CoroutineScopeKt.cancel(this.scope, null);
    }
}
