/*
 * Lists items loaded by LoadTranslationsTask in a RecyclerView. onCreate inflates the lazy
 * binding, wires the toolbar and delete buttons, registers a back callback and calls the
 * interstitial and native ad loaders. It then attaches a FavoriteAdapter and starts the load off
 * the main thread, handing it a FunctionAdapter around FavoriteListLambda. The activity is its own
 * CoroutineScope over a MainScope: focus gains launch FavoriteStartupTask on the IO dispatcher,
 * and onDestroy cancels the scope.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities;

import android.os.Bundle;

import app.binding.ListScreenBinding;

import app.ui.actions.FavoriteActionHandler;
import app.ui.actions.FavoriteBindingLambda;
import app.ui.actions.FavoriteClickListener;
import app.ui.actions.FavoriteListLambda;
import app.ui.actions.FavoriteStartupTask;

import app.ui.adapter.FavoriteAdapter;

import viewmodel.SavedTranslationsViewModel;

import dictionary.view.ViewModelResolver;
import dictionary.view.ViewModelStoreFactory;

import emoji.FunctionAdapter;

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

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.jetbrains.anko.AsyncKt;

public final class FavoriteActivity extends AppCompatActivity implements CoroutineScope {
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * NONE skips locking for the lazy view model, so its first read must not race between threads.
     */
    public final Lazy viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, new ViewModelStoreFactory(this, 2), 2));
    public FavoriteAdapter adapter;

    public final Lazy bindingDelegate = LazyKt.lazy(new FavoriteBindingLambda(this, 0));

    /**
     * Created at field initialization and registered in onCreate with the activity as lifecycle
     * owner, so it is active only while the activity is started.
     */
    public final InterstitialBackCallback backPressedCallback = new InterstitialBackCallback(this, 3);


    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getBinding call inflates the layout; later view access in onCreate reuses that
        // same binding.
        setContentView(this.getBinding().root);

        this.getBinding().toolbar.setNavigationOnClickListener(new FavoriteClickListener(this, 0));

        CustomInterstitialClass.INSTANCE.load_interstitial_from_fragment(this, this.getViewModel().repository.getAdIds().getInter_favourite_item());
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        getBinding().toolbar.setNavigationOnClickListener(new FavoriteClickListener(this, 1));

        CustomNativeClass.INSTANCE.loadNativeAd(this, this.getViewModel().repository.getAdIds().getNative_ad_favourite_screen(), new FavoriteBindingLambda(this, 2), new FavoriteListLambda(this, 0));

        // The adapter gets two FavoriteActionHandler instances, built with 0 and 1, and is
        // attached to the RecyclerView before the background load starts.
        adapter = new FavoriteAdapter(new FavoriteActionHandler(this, 0), new FavoriteActionHandler(this, 1));


        this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.getBinding().recyclerView.setAdapter(this.adapter);

        // Load the saved favorites in the background and hand them to the list callback
        FavoriteListLambda onFavoritesLoaded = new FavoriteListLambda(this, 1);
        FunctionAdapter callback = new FunctionAdapter(2, onFavoritesLoaded);
        DataRepository repository = this.getViewModel().repository;
        // Anko doAsync runs LoadTranslationsTask against the view model's DataRepository on a
        // background executor, so onCreate returns without waiting for the data.
        AsyncKt.doAsync(repository, null, new LoadTranslationsTask(repository, callback, 0));

        this.getBinding().btnDelete.setOnClickListener(new FavoriteClickListener(this, 2));

    }

    public final SavedTranslationsViewModel getViewModel() {
        return (SavedTranslationsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Launches FavoriteStartupTask on the IO dispatcher at every focus gain, inside this
            // activity's scope.
            BuildersKt.launch(this, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FavoriteStartupTask(this, null));
        }

    }


    public final ListScreenBinding getBinding() {
        return (ListScreenBinding) this.bindingDelegate.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels coroutines started from onWindowFocusChanged that are still running.
        CoroutineScopeKt.cancel(this.scope, null);
    }
}
