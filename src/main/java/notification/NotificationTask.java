/*
 * When run, builds one notification from the fields given at construction, posts it at once, then
 * lets Glide fill in the pictures. The custom layout takes the title and texts, and a tap opens
 * appUrl through ACTION_VIEW. Each NotificationTarget puts its bitmap into the shared RemoteViews
 * and posts the notification again under the same id, so the pictures appear as they arrive.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.NotificationTarget;
import com.solmetia.inside.aafontskeyboard.LayoutResources;
import com.solmetia.inside.aafontskeyboard.R;

/**
 * Posts the promotion a push message carries, in aa_notification_layout: its title and texts at once, its icon and
 * feature pictures once they are fetched; a tap opens the promoted app's store page.
 */
public final class NotificationTask implements Runnable {
    private static final String CHANNEL_ID = "promotions";

    private final Context context;
    private final String icon;
    private final String title;
    private final String shortDesc;
    private final String longDesc;
    private final String feature;
    private final String appUrl;
    private final int id;

    public NotificationTask(Context context, String icon, String title, String shortDesc, String longDesc,
                            String feature, String appUrl, int id) {
        this.context = context.getApplicationContext();
        this.icon = icon;
        this.title = title;
        this.shortDesc = shortDesc;
        this.longDesc = longDesc;
        this.feature = feature;
        this.appUrl = appUrl;
        this.id = id;
    }

    @Override
    public void run() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0 on; creating the existing channel again with the
        // same values does nothing, so this may run for every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Promotions", NotificationManager.IMPORTANCE_DEFAULT));
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), LayoutResources.aa_notification_layout);
        views.setTextViewText(R.id.tv_title, title);
        views.setTextViewText(R.id.tv_short_desc, shortDesc);
        // A null long text hides its row with GONE so the layout closes up; an empty string still
        // leaves the row in place.
        if (longDesc == null) {
            views.setViewVisibility(R.id.tv_long_desc, View.GONE);
        } else {
            views.setTextViewText(R.id.tv_long_desc, longDesc);
        }
        // The notification id doubles as the request code. A null appUrl makes Uri.parse throw
        // before the notification is posted. FLAG_IMMUTABLE is required for apps targeting Android
        // 12 or later.
        PendingIntent openStore = PendingIntent.getActivity(context, id,
                new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        android.app.Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(shortDesc)
                .setCustomContentView(views)
                .setCustomBigContentView(views)
                .setContentIntent(openStore)
                .setAutoCancel(true)
                .build();
        // Posting before the images load shows the text at once; each target later posts again
        // with this same id, updating the notification in place.
        manager.notify(id, notification);
        Glide.with(context).asBitmap().load(icon)
                .into(new NotificationTarget(context, R.id.iv_icon, views, notification, id));
        Glide.with(context).asBitmap().load(feature)
                .into(new NotificationTarget(context, R.id.iv_feature, views, notification, id));
    }
}
