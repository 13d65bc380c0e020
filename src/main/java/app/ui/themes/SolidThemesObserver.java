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
public final class SolidThemesObserver extends SuspendBlock implements TwoArgAction {
    public final SolidThemesFragment fragment;

    public SolidThemesObserver(SolidThemesFragment solidThemesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = solidThemesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SolidThemesObserver(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SolidThemesObserver observer = (SolidThemesObserver) create((TaskScope) obj, (Continuation) continuation);
        VoidResult voidResult = VoidResult.INSTANCE;
        observer.invokeSuspend(voidResult);
        return voidResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b_2.t0(obj);
        SolidThemesFragment solidThemesFragment = this.fragment;
        E_2 themes = ((ThemesViewModel) solidThemesFragment.viewModel.getValue()).themes;
        LifecycleOwner viewLifecycleOwner = solidThemesFragment.getViewLifecycleOwner();
        SolidSelectionCallback callback = new SolidSelectionCallback(solidThemesFragment, 1);
        themes.e(viewLifecycleOwner, new FunctionObserver(6, callback));
        return VoidResult.INSTANCE;
    }
}
