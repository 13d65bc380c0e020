/*
 * Turns a click into one of six actions chosen by the kind fixed at construction. These are a back
 * press through the activity's own callback, an Intent to share text, to open the store page, to
 * draft a mail or to open a web page, and a Toast for any other kind.
 */
package app.ui.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.solmetia.inside.aafontskeyboard.R;
import com.solmetia.inside.aafontskeyboard.ui.activities.SettingActivity;

/** SettingActivity's rows: 0 back, 1 share the app, 2 rate it, 3 feedback mail, 4 privacy policy, 5 about. */
public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int kind;

    public SettingClickListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Built on every click from the app's own package name, though only the share case reads
        // it.
        String storePage = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        switch (kind) {
            case 0:
                // Routes through the activity's back callback, so the same handling runs as for a
                // system back press.
                activity.backPressedCallback.handleOnBackPressed();
                return;
            case 1:
                // The shared text is the app name, a line break, then the store page address.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + "\n" + storePage);
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share)));
                return;
            case 2:
                // The market scheme needs an installed app that handles it. With none,
                // startActivity throws ActivityNotFoundException.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                return;
            case 3:
                // A bare mailto: leaves the recipient empty and lets only mail apps answer. Only
                // the subject, app name plus the feedback string, is filled.
                activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                        .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " " + activity.getString(R.string.feedback)));
                return;
            case 4:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))));
                return;
            // Kind 5 and any unknown value end up here.
            default:
                Toast.makeText(activity, R.string.app_name, Toast.LENGTH_LONG).show();
        }
    }
}
