/*
 * Handles clicks on FavoriteActivity views and picks its behaviour from the action index fixed at
 * construction. Indexes 0 and 1 run the activity's back-pressed callback. Any other value starts a
 * ClearHistoryTask through the view model's repository on a background thread.
 */
package app.ui.actions;

import android.view.View;

import com.solmetia.inside.aafontskeyboard.ui.activities.FavoriteActivity;
import translation.async.ClearHistoryTask;
import translation.async.DataRepository;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AsyncKt;

public final class FavoriteClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Every value other than 0 and 1 falls to the clearing branch.
     */
    public final int action;
    public final FavoriteActivity activity;

    public FavoriteClickListener(FavoriteActivity favoriteActivity, int index) {
        this.action = index;
        this.activity = favoriteActivity;
    }

    @Override
    public final void onClick(View view) {

        switch (this.action) {
            case 0:
                // Throws NullPointerException if the activity reference is null, before any of its
                // members are read.
                Intrinsics.checkNotNullParameter(
                        activity,
                        "this$0"
                );
                activity.backPressedCallback.handleOnBackPressed();
                break;

            case 1:
                Intrinsics.checkNotNullParameter(
                        activity,
                        "this$0"
                );
                activity.backPressedCallback.handleOnBackPressed();
                break;

            default:
                Intrinsics.checkNotNullParameter(
                        activity,
                        "this$0"
                );
                // The index 3 is passed to FavoriteBindingLambda, which goes to the task as its
                // callback.
                FavoriteBindingLambda callback = new FavoriteBindingLambda(activity, 3);
                DataRepository repository = activity.getViewModel().repository;
                // doAsync keeps the repository work off the main thread. The final 0 is the
                // argument HistoryClickListener sets to 1.
                AsyncKt.doAsync(repository, null, new ClearHistoryTask(repository, callback, 0));
                break;
        }
    }
}
