package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import app.ui.actions.ConversationViewLambda;
import app.ui.actions.GamingNameBindingProvider;
import app.ui.actions.InstantBioBindingProvider;
import app.ui.actions.LanguagesActivityAction;

import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass;
import com.solmetia.inside.aafontskeyboard.dictionary.DictionaryActivity;
import com.solmetia.inside.aafontskeyboard.ui.activities.ConversationActivity;
import com.solmetia.inside.aafontskeyboard.ui.activities.GamingNameActivity;
import com.solmetia.inside.aafontskeyboard.ui.activities.InstantBioActivity;
import com.solmetia.inside.aafontskeyboard.ui.activities.LanguagesActivity;

import dictionary.view.DictionaryViewFactory;

/** Shrunk bag of the screens' back callbacks (activity, mode): the back interstitial, then the screen closes. */
public final class P_2 extends OnBackPressedCallback {
    public final Activity activity;
    public final int mode;

    public P_2(Activity activity, int mode) {
        super(true);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void handleOnBackPressed() {
        switch (mode) {
            case 2: {
                ConversationActivity conversationActivity = (ConversationActivity) activity;
                CustomInterstitialClass.INSTANCE.show_interstitial(conversationActivity,
                        conversationActivity.getViewModel().repository.getAdIds().getInte_backpress(),
                        new ConversationViewLambda(conversationActivity, 1));
                return;
            }
            case 7: {
                LanguagesActivity languagesActivity = (LanguagesActivity) activity;
                CustomInterstitialClass.INSTANCE.show_interstitial(languagesActivity,
                        languagesActivity.getAdConfig().repository.getAdIds().getInte_backpress(),
                        new LanguagesActivityAction(languagesActivity, 1));
                return;
            }
            case 4: {
                GamingNameActivity gamingNameActivity = (GamingNameActivity) activity;
                CustomInterstitialClass.INSTANCE.show_interstitial(gamingNameActivity,
                        gamingNameActivity.getViewModel().repository.getAdIds().getInte_backpress(),
                        new GamingNameBindingProvider(gamingNameActivity, 1));
                return;
            }
            case 5: {
                InstantBioActivity instantBioActivity = (InstantBioActivity) activity;
                CustomInterstitialClass.INSTANCE.show_interstitial(instantBioActivity,
                        instantBioActivity.getViewModel().repository.getAdIds().getInte_backpress(),
                        new InstantBioBindingProvider(instantBioActivity, 1));
                return;
            }
            case 6: {
                DictionaryActivity dictionaryActivity = (DictionaryActivity) activity;
                CustomInterstitialClass.INSTANCE.show_interstitial(dictionaryActivity,
                        dictionaryActivity.getViewModel().repository.getAdIds().getInte_backpress(),
                        new DictionaryViewFactory(dictionaryActivity, 1));
                return;
            }
            default:
                activity.finish();
        }
    }
}
