/*
 * Handles incoming Firebase data messages that promote another app. When the required fields are
 * present, it derives a package name from app_url and posts a NotificationTask to the main thread
 * only if that app is absent or disabled and the user is not premium. Any exception on this path
 * is swallowed, so a malformed message is dropped silently.
 */
package com.solmetia.inside.aafontskeyboard.fcm;

import notification.NotificationTask;

import emoji.PreferenceStore;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class AAFCMService extends FirebaseMessagingService {
    /**
     * Process-wide counter shared by every message this service handles.
     */
    public static final AtomicInteger messageCounter = new AtomicInteger();

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        Log.i("checkingdata", "onMessageReceived: " + data);
        if (!data.isEmpty()) {
            String icon = data.get("icon");
            String title = data.get("title");
            String shortDesc = data.get("short_desc");
            String longDesc = data.get("long_desc");
            String feature = data.get("feature");
            String appUrl = data.get("app_url");
            // The number is taken before validation, so dropped messages still use one up; if
            // message 1 lacks a title, the next shown notification gets 2.
            int messageNumber = messageCounter.incrementAndGet();
            // long_desc is not checked and may reach NotificationTask as null.
            if (icon != null && title != null && shortDesc != null && feature != null && appUrl != null) {
                try {
                    // the promoted app's package name starts at offset 46 of app_url
                    String packageName = appUrl.substring(46);
                    PackageManager packageManager = getPackageManager();
                    boolean appEnabled = false;
                    // NameNotFoundException leaves appEnabled false, so an app that is not
                    // installed is treated the same as a disabled one.
                    try {
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                        if (applicationInfo.enabled) {
                            appEnabled = true;
                        } else {
                            appEnabled = false;
                        }
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                    // only show the promotion when the app is not installed and enabled and the user is not premium
                    if (!appEnabled && !PreferenceStore.getInstance(this).getBoolean("is_premium")) {
                        new Handler(getMainLooper()).post(new NotificationTask(this, icon, title, shortDesc, longDesc, feature, appUrl, messageNumber));
                    }
                } catch (Exception ignored) {
                }
            }
        }
        remoteMessage.getNotification();
    }
}
