/*
 * The activity is its own CoroutineScope, backed by a MainScope that onDestroy cancels. onCreate
 * restores the last language pair from the repository's prefs and wires the buttons to numbered
 * TranslateClickListener handlers. If the intent carries a saved row, it shows that row. Three
 * result launchers take the speech result and the two language choices, and selectLanguage picks
 * between the language launchers by request code. showTranslation and clearTranslation keep
 * translationTable, isFavorite and the star icon in step, while showLoading and hideLoading toggle
 * the progress bar.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.TranslateActivityBinding;

import app.ui.actions.TranslateActivityResultHandler;
import app.ui.actions.TranslateAdHandler;
import app.ui.actions.TranslateBindingProvider;
import app.ui.actions.TranslateClickListener;
import app.ui.actions.TranslateStartupTask;

import viewmodel.TranslateViewModel;

import dictionary.view.ViewModelResolver;
import dictionary.view.ViewModelStoreFactory;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.TextViewKt;

import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass;
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomNativeClass;
import com.solmetia.inside.aafontskeyboard.DrawableResourceIds;
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable;

import emoji.PreferenceStore;

import translation.async.DataRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Translates typed or spoken text between two chosen languages, stores it in the history, reads it aloud. */
public final class TranslateActivity extends AppCompatActivity implements CoroutineScope {
    /** The extra an opened history or favourite row arrives in. */
    public static final String EXTRA_TRANSLATION = "translation";
    /**
     * MainScope runs on the main dispatcher with a supervisor job, so one failing child does not
     * cancel its siblings.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * NONE skips locking; getViewModel is meant for the main thread only.
     */
    public final Lazy viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, new ViewModelStoreFactory(this, 14), 14));
    public final Lazy bindingDelegate = LazyKt.lazy(new TranslateBindingProvider(this, 0));

    /**
     * These defaults are replaced in onCreate by the saved codes, or by the same values when
     * nothing is saved.
     */
    public String sourceLanguageCode = "en";
    public String destLanguageCode = "es";
    public boolean isFavorite;
    /**
     * Set by showTranslation and cleared to null by clearTranslation; isFavorite follows its flag.
     */
    public TranslationTable translationTable;

    /** The request codes of the two language pickers. */
    public final int sourceRequestCode = 1;
    /**
     * selectLanguage compares only with sourceRequestCode, so destRequestCode or any other value
     * opens the destination picker.
     */
    public final int destRequestCode = 2;

    /**
     * Field initializers run during construction, which meets the rule that launchers are
     * registered before the activity starts.
     */
    public final ActivityResultLauncher<Intent> speechLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new TranslateActivityResultHandler(this, 0));
    public final ActivityResultLauncher<Intent> destLanguageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new TranslateActivityResultHandler(this, 1));
    public final ActivityResultLauncher<Intent> sourceLanguageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new TranslateActivityResultHandler(this, 2));

    @Override
    public CoroutineContext getCoroutineContext() {
        // Coroutines launched with this activity as the scope run in the MainScope context, so
        // cancelling it in onDestroy stops them.
        return this.scope.getCoroutineContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TranslateActivityBinding binding = getBinding();
        setContentView(binding.root);
        DataRepository repository = getViewModel().repository;
        PreferenceStore prefs = repository.tinyDB;
        // "en" and "es" are the fallbacks when the keys have never been written.
        sourceLanguageCode = prefs.preferences.getString("lastSelectedSourceLanCode", "en");
        destLanguageCode = prefs.preferences.getString("lastSelectedDestLanCode", "es");
        binding.sourceLanguageName.setText(repository.getCountryName(sourceLanguageCode));
        binding.destLanguageName.setText(repository.getCountryName(destLanguageCode));

        binding.historyButton.setOnClickListener(new TranslateClickListener(this, 0));
        binding.speakButton.setOnClickListener(new TranslateClickListener(this, 1));
        binding.shareButton.setOnClickListener(new TranslateClickListener(this, 2));
        binding.favoriteIcon.setOnClickListener(new TranslateClickListener(this, 3));
        binding.translateButton.setOnClickListener(new TranslateClickListener(this, 4));
        binding.sourceLanguageName.setOnClickListener(new TranslateClickListener(this, 5));
        binding.destLanguageName.setOnClickListener(new TranslateClickListener(this, 6));
        binding.swapButton.setOnClickListener(new TranslateClickListener(this, 7));
        binding.toolbar.setNavigationOnClickListener(new TranslateClickListener(this, 8));
        binding.copyButton.setOnClickListener(new TranslateClickListener(this, 10));
        binding.pasteButton.setOnClickListener(new TranslateClickListener(this, 11));
        binding.clearButton.setOnClickListener(new TranslateClickListener(this, 12));
        binding.voiceButton.setOnClickListener(new TranslateClickListener(this, 13));
        // The clear button is hidden once the input becomes empty, for example after clear leaves
        // "". The watcher runs only on changes, so until then the button keeps its layout
        // visibility.
        TextViewKt.doAfterTextChanged(binding.inputText, text -> {
            binding.clearButton.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
            return Unit.INSTANCE;
        });

        // The ad is loaded here so it is ready by the time a translation is requested.
        CustomInterstitialClass.INSTANCE.load_interstitial_from_fragment(this, repository.getAdIds().getInter_translation_click());
        CustomNativeClass.INSTANCE.loadNativeAd(this, repository.getAdIds().getNative_translation_screen(), new TranslateBindingProvider(this, 1), new TranslateAdHandler(this, 0));

        // setText runs after the watcher is attached, so a non-empty saved input also shows the
        // clear button.
        TranslationTable opened = getIntent().getParcelableExtra(EXTRA_TRANSLATION);
        if (opened != null) {
            binding.inputText.setText(opened.inputStr);
            showTranslation(opened);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Launched on IO with this activity's scope, so each focus gain starts a task that
            // ends when onDestroy cancels the scope.
            BuildersKt.launch(this, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TranslateStartupTask(this, null));
        }
    }

    public final TranslateViewModel getViewModel() {
        return (TranslateViewModel) this.viewModelDelegate.getValue();
    }

    public final TranslateActivityBinding getBinding() {
        return (TranslateActivityBinding) this.bindingDelegate.getValue();
    }

    /** The language a picker starts on. */
    public final String getInputLanguageSelection() {
        return sourceLanguageCode;
    }

    public final String getOutputLanguageSelection() {
        return destLanguageCode;
    }

    /** Opens the language list on the current language; the chosen code comes back to the picker's launcher. */
    public static final void selectLanguage(TranslateActivity activity, int requestCode, String languageCode) {
        Intent intent = new Intent(activity, LanguagesActivity.class);
        // The extra carries the picker's current code whichever side is being changed.
        intent.putExtra("source_language_code", languageCode);
        // Request code 1 opens the source launcher; 2 opens the destination launcher.
        if (requestCode == activity.sourceRequestCode) {
            activity.sourceLanguageLauncher.launch(intent);
        } else {
            activity.destLanguageLauncher.launch(intent);
        }
    }

    /** Shows a translation (a new result or an opened row) with its star. */
    public final void showTranslation(TranslationTable translation) {
        // Hiding the progress bar first means that both a fresh result and an opened row end any
        // loading state.
        hideLoading();
        translationTable = translation;
        isFavorite = translation.isFavorite;
        getBinding().translatedText.setText(translation.outputStr);
        // For example, a row whose isFavorite is true shows the filled star.
        getBinding().favoriteIcon.setImageResource(isFavorite
                ? DrawableResourceIds.ic_favorite_fill_translation : DrawableResourceIds.ic_favorite_unfill_translation);
    }

    public final void showLoading() {
        getBinding().progressBar.setVisibility(View.VISIBLE);
    }

    public final void hideLoading() {
        getBinding().progressBar.setVisibility(View.GONE);
    }

    /**
     * Leaves no row or star from the last result, so a new translation starts from an empty state.
     */
    public final void clearTranslation() {
        translationTable = null;
        isFavorite = false;
        getBinding().translatedText.setText("");
        getBinding().favoriteIcon.setImageResource(DrawableResourceIds.ic_favorite_unfill_translation);
    }

    public final void handleTranslationFailure() {
        // Called on failure; it removes both the spinner and any earlier result.
        hideLoading();
        clearTranslation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling after super stops any coroutine still running, such as the startup task.
        CoroutineScopeKt.cancel(this.scope, null);
    }
}
