/*
 * Runs a two-sided spoken translation screen. startSpeechRecognition sends a recognizer intent
 * through one of two speech launchers, and handleSpeechResult takes the returned intent. It wraps
 * the first hypothesis in a ConversationTable, builds ApiRequestParams whose language order
 * follows isMe, strips a few symbols and passes the request to repository.translate. The language
 * pair is shared state, restored from preferences in onCreate and read by each request. The
 * activity is its own CoroutineScope over a MainScope: focus gains launch ConversationStartupTask
 * on the IO dispatcher, and onDestroy cancels the scope.
 */
package com.solmetia.inside.aafontskeyboard.ui.activities;

import app.binding.ConversationBinding;

import app.ui.actions.CallbackDispatchLambda;
import app.ui.actions.ConversationAdOrListLambda;
import app.ui.actions.ConversationClickListener;
import app.ui.actions.ConversationResultCallback;
import app.ui.actions.ConversationStartupTask;
import app.ui.actions.ConversationTranslationCallback;
import app.ui.actions.ConversationViewLambda;
import app.ui.actions.FunctionObserver;

import app.ui.adapter.ConversationAdapter;

import viewmodel.ConversationViewModel;

import dictionary.view.ViewModelResolver;
import dictionary.view.ViewModelStoreFactory;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import app.ui.actions.InterstitialBackCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass;
import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomNativeClass;
import com.solmetia.inside.aafontskeyboard.R;
import com.solmetia.inside.aafontskeyboard.data.roompu.entity.ConversationTable;
import com.solmetia.inside.aafontskeyboard.model.ApiRequestParams;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ConversationActivity extends AppCompatActivity implements CoroutineScope {
    /**
     * MainScope runs on the main dispatcher with a SupervisorJob; coroutines launched through this
     * activity as scope share its job.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * Resolved on the first getViewModel call; LazyThreadSafetyMode.NONE skips locking, so that
     * first read must not race between threads.
     */
    public final Lazy viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, new ViewModelStoreFactory(this, 1), 1));
    public ConversationAdapter adapter;

    /**
     * These are local tags only: openLanguageSelection compares against them to pick a launcher,
     * and they are never handed to the system.
     */
    public final int sourceRequestCode, destRequestCode;

    public ConversationTable currentConversation;

    public int selectedPosition;

    public int speechResultCount;

    /**
     * Filled from preferences in onCreate; buildRequestParams and handleSpeechResult take their
     * direction from these two codes.
     */
    public String sourceLanguageCode, destLanguageCode;

    /**
     * Tags for startSpeechRecognition; they must stay distinct so each maps to one speech
     * launcher.
     */
    public final int sourceSpeechCode, destSpeechCode;

    public final Lazy bindingDelegate;


    /**
     * Activity result launchers must be registered before the activity is started, so all four are
     * registered here. Each gets its own ConversationResultCallback, built with a different
     * integer from 0 to 3.
     */
    public ConversationActivity() {
        super();
        sourceRequestCode = 1;
        destRequestCode = 2;
        sourceLanguageCode = "";
        destLanguageCode = "";
        sourceSpeechCode = 3;
        destSpeechCode = 4;
        bindingDelegate = LazyKt.lazy(new ConversationViewLambda(this, 0));
        sourceLanguageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ConversationResultCallback(this, 0));
        sourceSpeechLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ConversationResultCallback(this, 1));
        destSpeechLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ConversationResultCallback(this, 2));
        destLanguageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ConversationResultCallback(this, 3));

        backPressedCallback = new InterstitialBackCallback(this, 2);
    }

    public final ActivityResultLauncher<Intent> sourceLanguageLauncher;
    public final ActivityResultLauncher<Intent> sourceSpeechLauncher;
    public final ActivityResultLauncher<Intent> destSpeechLauncher;


    public final ActivityResultLauncher<Intent> destLanguageLauncher;

    public final InterstitialBackCallback backPressedCallback;

    /**
     * Sends the given code to LanguagesActivity as "source_language_code" for either side and
     * picks the launcher by request code; any other code launches nothing. Example:
     * destRequestCode 2 with "es" opens the picker through destLanguageLauncher.
     */
    public static final void openLanguageSelection(ConversationActivity activity, int requestCode, String languageCode) {
        Intent intent = new Intent(activity, LanguagesActivity.class);
        intent.putExtra("source_language_code", languageCode);
        if (requestCode == activity.sourceRequestCode) {
            activity.sourceLanguageLauncher.launch(intent);
        } else if (requestCode == activity.destRequestCode) {
            activity.destLanguageLauncher.launch(intent);
        }
    }

    /**
     * Null and empty lists are treated alike: the delete button is hidden and the empty view
     * shown. One or more items reverses both, and the RecyclerView's own visibility is not changed
     * here.
     */
    public final void updateEmptyState(ArrayList conversations) {
        if (conversations == null || conversations.size() == 0) {
            getBinding().deleteButton.setVisibility(View.GONE);
            getBinding().emptyView.setVisibility(View.VISIBLE);
        } else {
            getBinding().deleteButton.setVisibility(View.VISIBLE);
            getBinding().emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(this.getBinding().root);

        // Restores the last chosen pair; with nothing stored, the screen starts from "en" to "es".
        final String lastSelectedConvSourceLanguageCode = getViewModel().repository.tinyDB.preferences.getString("lastSelectedConverSourceLanPos_new", "en");
        this.sourceLanguageCode = lastSelectedConvSourceLanguageCode;

        final String lastSelectedConvDestLanguageCode = getViewModel().repository.tinyDB.preferences.getString("lastSelectedConverDestLanPos_new", "es");
        this.destLanguageCode = lastSelectedConvDestLanguageCode;

        this.getBinding().sourceLanguageText.setText(getViewModel().getLanguageName(this.sourceLanguageCode));
        this.getBinding().destLanguageText.setText(getViewModel().getLanguageName(this.destLanguageCode));


        // Registered with the activity as lifecycle owner, so the callback is active only while
        // started and is removed on destroy.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        this.getBinding().toolbar.setNavigationOnClickListener(new ConversationClickListener(this, 0));

        CustomNativeClass.INSTANCE.loadNativeAd(this, getViewModel().repository.getAdIds().getNative_ad_conversation_screen(), new ConversationViewLambda(this, 2), new ConversationAdOrListLambda(this, 0));


        RecyclerView recyclerView = this.getBinding().recyclerView;
        ViewCompat.setNestedScrollingEnabled(recyclerView, true);
        CallbackDispatchLambda callbackDispatchLambda = new CallbackDispatchLambda(this, 0);


        // The adapter starts with an empty item list, and its item clicks go to
        // CallbackDispatchLambda.
        ConversationAdapter adapter = new ConversationAdapter();
        adapter.onItemClick = callbackDispatchLambda;
        adapter.items = new ArrayList<>();

        this.adapter = adapter;
        this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));

        this.getBinding().recyclerView.setAdapter(this.adapter);
        // Uses the LiveData's current value, which is null before any emission; null counts as
        // empty.
        this.updateEmptyState(getViewModel().repository.conversationLiveData.getValue());

        this.getBinding().deleteButton.setOnClickListener(new ConversationClickListener(this, 1));

        CustomInterstitialClass.INSTANCE.load_interstitial_from_fragment(this, getViewModel().repository.getAdIds().getInte_backpress());

        // Observing with this activity as owner delivers updates only while it is started and
        // detaches the observer on destroy.
        getViewModel().repository.conversationLiveData.observe(this, new FunctionObserver(0, new ConversationAdOrListLambda(this, 1)));


        this.getBinding().sourceLanguageText.setOnClickListener(new ConversationClickListener(this, 2));


        this.getBinding().destLanguageText.setOnClickListener(new ConversationClickListener(this, 3));


        this.getBinding().toolbar.setNavigationOnClickListener(new ConversationClickListener(this, 4));

        this.getBinding().sourceSpeechButton.setOnClickListener(new ConversationClickListener(this, 5));
        this.getBinding().destSpeechButton.setOnClickListener(new ConversationClickListener(this, 6));
        this.getBinding().swapButton.setOnClickListener(new ConversationClickListener(this, 7));


    }

    /**
     * Runs on every focus gain, including returns from the recognizer or the language picker, so
     * ConversationStartupTask may run several times on the IO dispatcher within this activity's
     * scope.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            BuildersKt.launch(this, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConversationStartupTask(this, null));
        }

    }

    /**
     * Builds a free-form recognizer intent for languageCode and launches it through the speech
     * launcher that matches requestCode (3 for source, 4 for destination); other codes launch
     * nothing.
     */
    public final void startSpeechRecognition(int requestCode, String languageCode) {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
            try {
                if (requestCode == sourceSpeechCode) {
                    sourceSpeechLauncher.launch(intent);
                } else if (requestCode == destSpeechCode) {
                    destSpeechLauncher.launch(intent);
                }
            } catch (ActivityNotFoundException e) {
                // Only ActivityNotFoundException, raised when no app handles the intent, gets this
                // toast; any other exception from building or launching falls to the outer catch
                // and its speech toast.
                Toast.makeText(this, "" + getString(R.string.language_is_not_supported), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            String message = getString(R.string.speech_not_supported);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * isMe decides direction. Example with source "en" and dest "es": true gives a turn from "en"
     * to "es", false gives one from "es" to "en". Only results.get(0) is kept, and one random UUID
     * serves as both constructor argument and chat id.
     */
    public final void handleSpeechResult(Intent intent, boolean isMe) {
        if (intent != null) {
            ArrayList<String> results = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null) {
                String uuid = UUID.randomUUID().toString();
                if (isMe) {
                    currentConversation = new ConversationTable(sourceLanguageCode,
                            destLanguageCode,
                            results.get(0), "", uuid);
                } else {
                    currentConversation = new ConversationTable(destLanguageCode,
                            sourceLanguageCode,
                            results.get(0), "", uuid);
                }
                ConversationTable conversationTable = currentConversation;
                if (conversationTable != null) {
                    conversationTable.setMe(isMe);
                }

                currentConversation.setChatId(uuid);
            }
        }
        // Reached even when the intent is null or carries no results; the turn kept from an
        // earlier call, if any, is then translated.
        ConversationTable conversationTable = currentConversation;
        if (conversationTable != null) {
            // Any exception while building or sending the request is only printed, so the screen
            // shows no error for it.
            try {
                // A null result means the text was empty and buildRequestParams already showed a
                // toast, so nothing is sent.
                ApiRequestParams apiRequestParams = buildRequestParams(conversationTable.inputStr, isMe);
                if (apiRequestParams != null) {
                    // Remove the characters |?*#< and collapse runs of whitespace
                    String encodedTxt = apiRequestParams.getEncodedTxt();
                    Pattern symbolPattern = Pattern.compile("[|?*#<]");
                    Matcher matcher = symbolPattern.matcher(encodedTxt);
                    String withoutSymbols = matcher.replaceAll("");
                    // Example: "a|b?  c" loses | and ? to give "ab  c", then the double space
                    // collapses to "ab c". Leading or trailing whitespace becomes a single space
                    // rather than being removed.
                    Pattern spacePattern = Pattern.compile("\\s+");
                    Matcher spaceMatcher = spacePattern.matcher(withoutSymbols);
                    String collapsed = spaceMatcher.replaceAll(" ");

                    apiRequestParams.setEncodedTxt(collapsed);

                    ConversationViewModel viewModel = getViewModel();
                    ConversationTranslationCallback callback = new ConversationTranslationCallback(this, isMe);

                    viewModel.repository.translate(apiRequestParams, false, callback);


                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the list, hides the empty view and stores the turn through the view model, then
     * scrolls to the last adapter position (5 items scrolls to index 4). A failed scroll is caught
     * on its own, so the stored turn stays.
     */
    public final void addConversation(ConversationTable conversationTable) {
        try {
            this.getBinding().recyclerView.setVisibility(View.VISIBLE);
            this.getBinding().emptyView.setVisibility(View.GONE);
            this.getViewModel().addConversation(conversationTable);
            try {
                RecyclerView recyclerView = this.getBinding().recyclerView;
                ConversationAdapter conversationAdapter = this.adapter;
                Integer itemCount = null;
                if (conversationAdapter != null) {
                    itemCount = conversationAdapter.items.size();
                }
                recyclerView.scrollToPosition(itemCount.intValue() - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final ConversationBinding getBinding() {
        return (ConversationBinding) this.bindingDelegate.getValue();
    }

    /**
     * Null or empty input (TextUtils.isEmpty covers both) shows a toast and returns null. When
     * isMe is true, each language pair is ordered source then destination; when false, each pair
     * is swapped. Both branches set isReverseLanguage to false and notSaveHis to true.
     */
    public final ApiRequestParams buildRequestParams(String input, boolean isMe) {
        if (TextUtils.isEmpty(input)) {
            Toast.makeText(this, "translating field should not be empty", Toast.LENGTH_SHORT).show();
            return null;
        } else if (isMe) {
            ApiRequestParams apiRequestParams = new ApiRequestParams(sourceLanguageCode, destLanguageCode, input, false, sourceLanguageCode, destLanguageCode);
            apiRequestParams.isReverseLanguage = false;
            apiRequestParams.notSaveHis = true;
            return apiRequestParams;
        } else {
            ApiRequestParams reversedParams = new ApiRequestParams(destLanguageCode, sourceLanguageCode, input, false, destLanguageCode, sourceLanguageCode);
            reversedParams.isReverseLanguage = false;
            reversedParams.notSaveHis = true;
            return reversedParams;
        }
    }


    public final ConversationViewModel getViewModel() {
        return (ConversationViewModel)this.viewModelDelegate.getValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops coroutines from onWindowFocusChanged that are still running once
        // the activity is gone.
        CoroutineScopeKt.cancel(this.scope, null);
    }
}
