package app.util;

import android.content.Context;
import android.content.Intent;

/** Shares a text through the system's chooser. utils.ShareUtils is the same helper under another name. */
public final class ShareHelper {
    private ShareHelper() {
    }

    public static void shareText(Context context, String text, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
