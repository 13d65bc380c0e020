package app.ui.actions;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass;

import org.koin.java.KoinJavaComponent;

import kotlin.Unit;

import translation.async.DataRepository;

/**
 * The screens' back callbacks (activity, mode: 2 conversation, 3 favourites, 7 languages, 9 settings,
 * 10 theme preview, 11 themes...): every mode shows the back interstitial, then the screen closes.
 */
public final class InterstitialBackCallback extends OnBackPressedCallback {
    public final Activity activity;
    public final int mode;

    public InterstitialBackCallback(Activity activity, int mode) {
        // Enabled from construction, so it takes every back press while registered.
        super(true);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void handleOnBackPressed() {
        // The repository is fetched from Koin on each press, so the current back-press ad id is
        // used.
        DataRepository repository = KoinJavaComponent.get(DataRepository.class);
        // The screen finishes only inside this callback, so closing waits until the interstitial
        // step completes.
        CustomInterstitialClass.INSTANCE.show_interstitial(activity, repository.getAdIds().getInte_backpress(), () -> {
            activity.finish();
            return Unit.INSTANCE;
        });
    }
}
