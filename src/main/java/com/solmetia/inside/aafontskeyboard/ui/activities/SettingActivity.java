/*
 * Settings screen that shows five boolean keyboard preferences (vibrate, key preview, prediction,
 * sound, auto-complete) as switches and writes each change back through PreferenceStore. Tapping a
 * row layout in onClick only flips its switch, and onCheckedChanged is where every value is
 * stored, so row taps and direct switch flips share one path. Auto-complete depends on prediction:
 * it can be turned on only while prediction is on, and changing prediction while auto-complete is
 * on forces auto-complete off. The activity is its own coroutine scope built on a main scope; a
 * background task is launched on each focus gain and the scope is cancelled in onDestroy.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import dictionary.view.ViewModelStoreFactory;
import dictionary.view.ViewModelResolver;

import app.ui.actions.SettingClickListener;
import app.ui.actions.SettingBindingLambda;
import app.ui.actions.OpenKeyboardSetupCoroutine;
import app.ui.actions.KoinResolveLambda;

import emoji.PreferenceStore;

import bindings.SettingBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import lambdas.NativeAdCardCallback;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.actions.InterstitialBackCallback;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass;
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomNativeClass;
import com.solmetia.inside.aafontskeyboard.StringResources;
import com.solmetia.inside.aafontskeyboard.ViewIds;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import kotlin.coroutines.CoroutineContext;

import viewmodel.DictionaryViewModel;

public final class SettingActivity extends AppCompatActivity implements CoroutineScope, View.OnClickListener, CompoundButton.OnCheckedChangeListener, SharedPreferences.OnSharedPreferenceChangeListener, KoinComponent {

    /**
     * Main scope that backs getCoroutineContext, so coroutines launched on this activity belong to
     * it and are cancelled together in onDestroy.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * Resolved from Koin on first use with a synchronized lazy, so concurrent first reads still
     * share one PreferenceStore instance.
     */
    public final Lazy preferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolveLambda(this, 0));
    public final Lazy binding = LazyKt.lazy(new SettingBindingLambda(this, 0));
    /**
     * Added to the back-pressed dispatcher in onCreate with this activity as lifecycle owner, so
     * it is removed when the activity is destroyed.
     */
    public final InterstitialBackCallback backPressedCallback = new InterstitialBackCallback(this, 9);
    /**
     * Lazy without locking; it is read only from onCreate on the main thread, where the view model
     * supplies the ad unit ids.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, new ViewModelStoreFactory(this, 10), 10));

    @Override
    public final Koin getKoin() {
        // Uses the global Koin container, which must already be started before preferences is
        // first read.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The first access to the lazy binding inflates the layout here; later getBinding calls
        // return the same instance.
        setContentView(getBinding().root);
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        getBinding().toolbar.setNavigationOnClickListener(new SettingClickListener(this, 0));
        // Both ad loads take their unit ids from the view model's repository, and the first read
        // of viewModel here creates it.
        CustomInterstitialClass.INSTANCE.load_interstitial_from_fragment(this, ((DictionaryViewModel) this.viewModel.getValue()).repository.getAdIds().getInte_backpress());
        CustomNativeClass.INSTANCE.loadNativeAd(this, ((DictionaryViewModel) this.viewModel.getValue()).repository.getAdIds().getNative_setting_screen(), new SettingBindingLambda(this, 2), new NativeAdCardCallback(this, 9));
        // Row layouts send taps to onClick, which only toggles the matching switch and leaves
        // storing the value to onCheckedChanged.
        getBinding().autoCompletionLayout.setOnClickListener(this);
        getBinding().keyPreviewLayout.setOnClickListener(this);
        getBinding().predictionLayout.setOnClickListener(this);
        getBinding().soundLayout.setOnClickListener(this);
        getBinding().vibrateLayout.setOnClickListener(this);
        // These listeners are attached before the switches are loaded from preferences below. Any
        // setChecked that changes a switch's state therefore runs onCheckedChanged and writes the
        // value straight back, and for key preview and prediction it also sets userChangeSetting.
        getBinding().keyPreviewSwitch.setOnCheckedChangeListener(this);
        getBinding().vibrateSwitch.setOnCheckedChangeListener(this);
        getBinding().predictionSwitch.setOnCheckedChangeListener(this);
        getBinding().soundSwitch.setOnCheckedChangeListener(this);
        getBinding().autoCompleteSwitch.setOnCheckedChangeListener(this);
        // From here onSharedPreferenceChanged is called for every key written to the underlying
        // SharedPreferences, including the writes onCheckedChanged makes.
        getPreferences().preferences.registerOnSharedPreferenceChangeListener(this);
        getBinding().vibrateSwitch.setChecked(getPreferences().getBoolean("prefVibrate"));
        getBinding().keyPreviewSwitch.setChecked(getPreferences().getBoolean("prefKeyPreview"));
        // Prediction reads the raw SharedPreferences with default true, so it shows as on when
        // nothing is stored; the other switches use the store's one-argument getBoolean.
        // Prediction loads before auto-complete, so with prefPrediction false and prefAutoComplete
        // true the auto-complete load is turned back off with a toast.
        getBinding().predictionSwitch.setChecked(getPreferences().preferences.getBoolean("prefPrediction", true));
        getBinding().soundSwitch.setChecked(getPreferences().getBoolean("prefSound"));
        getBinding().autoCompleteSwitch.setChecked(getPreferences().getBoolean("prefAutoComplete"));
        // Share, rate, feedback, privacy and about rows each get a SettingClickListener, told
        // apart only by the integer passed.
        getBinding().shareLayout.setOnClickListener(new SettingClickListener(this, 1));
        getBinding().rateLayout.setOnClickListener(new SettingClickListener(this, 2));
        getBinding().feedbackLayout.setOnClickListener(new SettingClickListener(this, 3));
        getBinding().privacyLayout.setOnClickListener(new SettingClickListener(this, 4));
        getBinding().aboutLayout.setOnClickListener(new SettingClickListener(this, 5));
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (sharedPreferences != null) {
            sharedPreferences.getBoolean("prefVibrate", true);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Runs each time the window regains focus, not only once, and launches
            // OpenKeyboardSetupCoroutine on the IO dispatcher inside this activity's scope.
            BuildersKt.launch(this, Dispatchers.getIO(), CoroutineStart.DEFAULT, new OpenKeyboardSetupCoroutine(this, null));
        }
    }

    public final SettingBinding getBinding() {
        return (SettingBinding) this.binding.getValue();
    }

    public final PreferenceStore getPreferences() {
        return (PreferenceStore) this.preferences.getValue();
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        int id = compoundButton.getId();
        // Auto-complete can be turned off at any time but turned on only while the prediction
        // switch is checked.
        if (id == ViewIds.autocompletioncheckbox) {
            if (getBinding().predictionSwitch.isChecked() || !checked) {
                getPreferences().putBoolean("prefAutoComplete", checked);
                return;
            }
            // Unchecking the switch fires this callback again with checked false, which takes the
            // branch above and stores prefAutoComplete as false.
            getBinding().autoCompleteSwitch.setChecked(false);
            Toast.makeText(this, StringResources.prediction_err, Toast.LENGTH_SHORT).show();
            return;
        }
        if (id == ViewIds.keypreviewcheckbox) {
            // Any key preview change sets userChangeSetting, including one caused by loading the
            // switch in onCreate.
            getPreferences().putBoolean("userChangeSetting", true);
            getPreferences().putBoolean("prefKeyPreview", checked);
            return;
        }
        if (id == ViewIds.predictioncheckbox) {
            getPreferences().putBoolean("userChangeSetting", true);
            // While auto-complete is on, any prediction change, on or off, also clears
            // auto-complete; unchecking its switch re-enters this method and stores false a second
            // time.
            if (getBinding().autoCompleteSwitch.isChecked()) {
                getPreferences().putBoolean("prefPrediction", checked);
                getBinding().autoCompleteSwitch.setChecked(false);
                getPreferences().putBoolean("prefAutoComplete", false);
                return;
            } else {
                getPreferences().putBoolean("prefPrediction", checked);
                return;
            }
        }
        if (id == ViewIds.soundcheckbox) {
            getPreferences().putBoolean("prefSound", checked);
        } else if (id == ViewIds.vibratecheckbox) {
            getPreferences().putBoolean("prefVibrate", checked);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.autocompletionlayout) {
            // When prediction is off, a tap on the auto-complete row shows its own toast and
            // leaves the switch unchanged.
            if (getBinding().predictionSwitch.isChecked()) {
                SwitchMaterial autoCompleteSwitch = getBinding().autoCompleteSwitch;
                autoCompleteSwitch.setChecked(!autoCompleteSwitch.isChecked());
                return;
            }
            Toast.makeText(this, StringResources.autocompletion_erro, Toast.LENGTH_SHORT).show();
            return;
        }
        if (id == ViewIds.keypreviewlayout) {
            // userChangeSetting is written before the toggle; the toggle's callback then writes it
            // again together with prefKeyPreview.
            getPreferences().putBoolean("userChangeSetting", true);
            SwitchMaterial keyPreviewSwitch = getBinding().keyPreviewSwitch;
            keyPreviewSwitch.setChecked(!keyPreviewSwitch.isChecked());
            return;
        }
        if (id == ViewIds.predictionlayout) {
            getPreferences().putBoolean("userChangeSetting", true);
            if (getBinding().autoCompleteSwitch.isChecked()) {
                SwitchMaterial predictionSwitch = getBinding().predictionSwitch;
                predictionSwitch.setChecked(!predictionSwitch.isChecked());
                return;
            }
            SwitchMaterial predictionSwitch = getBinding().predictionSwitch;
            predictionSwitch.setChecked(!predictionSwitch.isChecked());
            return;
        }
        if (id == ViewIds.soundlayout) {
            SwitchMaterial soundSwitch = getBinding().soundSwitch;
            soundSwitch.setChecked(!soundSwitch.isChecked());
        } else if (id == ViewIds.vibratelayout) {
            SwitchMaterial vibrateSwitch = getBinding().vibrateSwitch;
            vibrateSwitch.setChecked(!vibrateSwitch.isChecked());
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returns true for every item, so no menu item is passed on to the default handling.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the scope stops any task launched from onWindowFocusChanged that is still
        // running.
        CoroutineScopeKt.cancel(this.scope, null);
    }
}
