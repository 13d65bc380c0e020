/*
 * Handles clicks for InstantBioActivity. Every action index, 0 or otherwise, runs the activity's
 * back-pressed callback.
 */
package app.ui.actions;

import android.view.View;

import com.solmetia.inside.aafontskeyboard.ui.activities.InstantBioActivity;
import kotlin.jvm.internal.Intrinsics;

public final class InstantBioClickListener implements View.OnClickListener {

    /**
     * Read by onClick, but both of its branches end in the same call.
     */
    public final int action;
    public final InstantBioActivity activity;

    public InstantBioClickListener(InstantBioActivity instantBioActivity, int index) {
        this.action = index;
        this.activity = instantBioActivity;
    }

    @Override
    public final void onClick(View view) {

        switch (this.action) {
            case 0:
                // Fails with NullPointerException if the activity is null, before the callback is
                // touched.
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
                activity.backPressedCallback.handleOnBackPressed();
        }
    }

}
