/*
 * Coroutine body launched from BackgroundThemesFragment.onViewCreated. It registers a
 * FunctionObserver-wrapped BackgroundSelectionCallback on SettingsViewModel.themes, bound to the
 * fragment's view lifecycle. It never suspends: invokeSuspend registers the observer and returns
 * Unit in a single pass, so the coroutine finishes at once while the LiveData observation stays
 * active.
 */
package app.ui.themes;

import app.ui.actions.FunctionObserver;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import viewmodel.SettingsViewModel;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;


// Observes the view model's themes for as long as the fragment's view lives.
public final class BackgroundThemesObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackgroundThemesFragment fragment;

    public BackgroundThemesObserver(BackgroundThemesFragment backgroundThemesFragment, Continuation continuation) {
        // Arity 2 matches Function2's scope and continuation arguments.
        super(2, continuation);
        this.fragment = backgroundThemesFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BackgroundThemesObserver(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BackgroundThemesObserver observer = (BackgroundThemesObserver) create((CoroutineScope) scope, (Continuation) continuation);
        Unit voidResult = Unit.INSTANCE;
        observer.invokeSuspend(voidResult);
        return voidResult;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        // This may be the first access to viewModel, so the view model can be created here.
        MutableLiveData themes = ((SettingsViewModel) fragment.viewModel.getValue()).themes;
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        BackgroundSelectionCallback callback = new BackgroundSelectionCallback(fragment, 1);
        // Binding to the view lifecycle means updates are delivered only while that lifecycle is
        // at least STARTED, and LiveData removes the observer when it is DESTROYED.
        themes.observe(viewLifecycleOwner, new FunctionObserver(4, callback));
        return Unit.INSTANCE;
    }
}
