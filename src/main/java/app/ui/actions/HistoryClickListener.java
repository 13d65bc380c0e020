/*
 * Handles clicks on HistoryActivity views, dispatched on the action index. Index 0 runs the
 * back-pressed callback. Index 1 shows an interstitial ad and passes a HistoryBindingProvider
 * callback along with it. Any other value clears data through the repository on a background
 * thread.
 */
package app.ui.actions;

import android.view.View;

import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass;
import com.solmetia.inside.aafontskeyboard.ui.activities.HistoryActivity;
import translation.async.ClearHistoryTask;
import translation.async.DataRepository;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AsyncKt;

public final class HistoryClickListener implements View.OnClickListener {


    /**
     * Chooses the onClick branch. Every value other than 0 and 1 falls to the clearing branch.
     */
    public final int action;
    public final HistoryActivity activity;
    public HistoryClickListener(HistoryActivity historyActivity, int index) {
        this.action = index;
        this.activity = historyActivity;
    }

    @Override
    public final void onClick(View view) {
        HistoryActivity historyActivity = this.activity;
        switch (this.action) {
            case 0:
                // Throws NullPointerException if the stored activity is null.
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                historyActivity.backPressedCallback.handleOnBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                // The interstitial unit id comes from the repository's ad id set.
                // HistoryBindingProvider with index 3 is the callback given to show_interstitial.
                CustomInterstitialClass.INSTANCE.show_interstitial(historyActivity, historyActivity.getViewModel().repository.getAdIds().getInter_history_to_favourite(), new HistoryBindingProvider(historyActivity, 3));
                return;
            default:
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                HistoryBindingProvider callback = new HistoryBindingProvider(historyActivity, 4);
                DataRepository repository = historyActivity.getViewModel().repository;
                // Same ClearHistoryTask as the favorites screen, but with 1 as its last argument
                // and a HistoryBindingProvider(4) callback. doAsync keeps the work off the main
                // thread.
                AsyncKt.doAsync(repository, null, new ClearHistoryTask(repository, callback, 1));
                return;
        }
    }
}
