/*
 * Builds the ongoing notification that keeps a bubble service in the foreground, and on Android O
 * and later the channel it is posted to. Call createNotificationChannel before defaultNotification
 * is posted, because from O on the notification names its channel by CHANNEL_ID.
 * ExpandableBubbleService does this in that order and then passes the notification with
 * notificationId to startForeground.
 */
package com.evsalix.floatingbubbleview.helper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.evsalix.floatingbubbleview.R

/**
 * The ongoing notification that keeps a bubble service in the foreground.
 */
class NotificationHelper(private val context: Context) {
    /**
     * The service always posts under this same id.
     */
    val notificationId = 101

    fun createNotificationChannel() {
        // Channels exist only from Android O on. On older systems nothing is created here, and the
        // builder's channel id has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.noti_title_running),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // PRIVATE hides the notification's content on a secure lock screen.
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            // Creating a channel whose id already exists does not reset the user's settings for
            // it, so calling this on every start is harmless.
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }

    /** Tapping the notification sends contentIntent, when given. */
    fun defaultNotification(contentIntent: PendingIntent?): Notification =
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setOngoing(true)
            .setSmallIcon(R.drawable.ic_noti_service)
            .setContentTitle(context.getString(R.string.noti_title_running))
            .setCategory(Notification.CATEGORY_SERVICE)
            .setContentIntent(contentIntent)
            .build()

    private companion object {
        const val CHANNEL_ID = "floating_bubble_service"
    }
}
