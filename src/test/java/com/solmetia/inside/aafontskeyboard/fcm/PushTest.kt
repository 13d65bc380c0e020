/*
 * Feeds the same promotional RemoteMessage to AAFCMService twice, first with is_premium set and
 * then with it cleared. It counts the notifications posted after each message. The message data
 * carries icon, title, short_desc, feature and app_url keys.
 */
package com.solmetia.inside.aafontskeyboard.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper.getMainLooper
import com.google.firebase.messaging.RemoteMessage
import emoji.PreferenceStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun message() = RemoteMessage(Bundle().apply {
        putString("icon", "")
        putString("title", "Neon Keyboard")
        putString("short_desc", "Glowing themes")
        putString("feature", "")
        putString("app_url", "https://play.google.com/store/apps/details?id=com.example.neon")
    })

    @Test
    fun aPromotionIsPostedUnlessPremium() {
        // setupService takes the service through creation, so onMessageReceived can be called on
        // it directly.
        val service = Robolectric.setupService(AAFCMService::class.java)
        val notifications = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        PreferenceStore.getInstance(service).putBoolean("is_premium", true)
        service.onMessageReceived(message())
        // Idling lets any work posted to the main looper finish before the notifications are
        // counted.
        shadowOf(getMainLooper()).idle()
        assertEquals(0, notifications.allNotifications.size)

        PreferenceStore.getInstance(service).putBoolean("is_premium", false)
        service.onMessageReceived(message())
        shadowOf(getMainLooper()).idle()
        // Only the non-premium message leaves a notification, and its title is the message's
        // title.
        assertEquals(listOf("Neon Keyboard"),
            notifications.allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) })
    }
}
