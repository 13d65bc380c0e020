/*
 * On invoke, asks Koin for the SettingsViewModel kept by the owner that ownerProvider returns,
 * with no qualifier or parameters. A ViewModelOwnerProvider returns the fragment's activity, so
 * fragments of one activity get the same instance while that activity lives.
 */
package app.ui.themes;

import androidx.fragment.app.Fragment;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import viewmodel.SettingsViewModel;

/** Koin's sharedViewModel for the themes fragments: the view model of the owner the provider gives. */
public final class ViewModelInitializer implements Function0<Object> {
    public final Fragment fragment;
    public final ViewModelOwnerProvider ownerProvider;
    public final int kind;

    public ViewModelInitializer(Fragment fragment, ViewModelOwnerProvider ownerProvider, int kind) {
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only valid once the fragment is attached, because a ViewModelOwnerProvider calls
        // requireActivity, which throws otherwise.
        return FragmentExtKt.getSharedViewModel(fragment, null, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), ownerProvider, null);
    }
}
