package app.ui.themes;

import app.ui.actions.FunctionObserver;

import lang.VoidResult;

import continuation.Continuation;

import lambdas.SuspendBlock;

import functions.TwoArgAction;

import viewmodel.ThemesViewModel;

import tasks.TaskScope;

import androidx.lifecycle.E_2;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.play.core.appupdate.b_2;

// Observes the view model's themes for as long as the fragment's view lives.
public final class BackgroundThemesObserver extends SuspendBlock implements TwoArgAction {
    public final BackgroundThemesFragment fragment;

    public BackgroundThemesObserver(BackgroundThemesFragment backgroundThemesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = backgroundThemesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackgroundThemesObserver(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        BackgroundThemesObserver observer = (BackgroundThemesObserver) create((TaskScope) obj, (Continuation) continuation);
        VoidResult voidResult = VoidResult.INSTANCE;
        observer.invokeSuspend(voidResult);
        return voidResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b_2.t0(obj);
        BackgroundThemesFragment backgroundThemesFragment = this.fragment;
        E_2 themes = ((ThemesViewModel) backgroundThemesFragment.viewModel.getValue()).themes;
        LifecycleOwner viewLifecycleOwner = backgroundThemesFragment.getViewLifecycleOwner();
        ThemeSelectionCallback callback = new ThemeSelectionCallback(backgroundThemesFragment, 1);
        themes.e(viewLifecycleOwner, new FunctionObserver(4, callback));
        return VoidResult.INSTANCE;
    }
}
