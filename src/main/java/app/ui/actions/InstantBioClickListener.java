package app.ui.actions;

import android.view.View;

import com.google.android.material.internal.e_2;
import com.solmetia.inside.aafontskeyboard.ui.activities.InstantBioActivity;

public final class InstantBioClickListener implements View.OnClickListener {

    public final int action;
    public final InstantBioActivity activity;

    public InstantBioClickListener(InstantBioActivity instantBioActivity, int index) {
        this.action = index;
        this.activity = instantBioActivity;
    }

    @Override
    public final void onClick(View view) {

        int action = this.action;
        InstantBioActivity activity = this.activity;

        switch (action) {
            case 0:
                e_2.j(
                        activity,
                        "this$0"
                );
                activity.backPressedCallback.handleOnBackPressed();
                break;

            default:
                e_2.j(
                        activity,
                        "this$0"
                );
                activity.backPressedCallback.handleOnBackPressed();
        }
    }

}
