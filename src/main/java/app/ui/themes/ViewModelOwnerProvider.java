package app.ui.themes;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;

/** The themes fragments' view model owner: their activity, so the three pages share the activity's view model. */
public final class ViewModelOwnerProvider implements Function0<ViewModelOwner> {
    public final Fragment fragment;
    public final int kind;

    public ViewModelOwnerProvider(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public ViewModelOwner invoke() {
        FragmentActivity activity = fragment.requireActivity();
        return ViewModelOwner.Companion.from(activity, activity);
    }
}
