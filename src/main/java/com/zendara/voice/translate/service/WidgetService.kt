/*
 * A started service that posts one ongoing, low-importance notification built from RemoteViews.
 * Its four icons each hold a PendingIntent that opens MainActivity with a distinct action string.
 * onStartCommand rebuilds and reposts the notification on every start, onDestroy cancels it by the
 * shared NOTIFICATION_ID, and binding returns a Binder that hands this service instance to clients
 * in the same process.
 */
package com.zendara.voice.translate.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zendara.voice.translate.MainActivity
import com.zendara.voice.translate.R

/**
 * Keeps the quick-action notification (view_widget_notify) while it runs. Each button opens
 * MainActivity with the action its handleIntentTranslateFloating routes.
 */
class WidgetService : Service() {

    inner class WidgetBinder : Binder() {
        val service: WidgetService
            get() = this@WidgetService
    }

    private val binder = WidgetBinder()

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        initWidgetNotification()
        // START_STICKY asks the system to recreate the service after it is killed, which reposts
        // the notification through onStartCommand.
        return START_STICKY
    }

    fun initWidgetNotification() {
        // Channels exist only from Android O. Re-creating a channel with the same id updates only
        // its name and description, so calling this on each start is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID, getString(R.string.widget_notify), NotificationManager.IMPORTANCE_LOW
            )
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
        val views = RemoteViews(packageName, R.layout.view_widget_notify)
        // Both the request codes 1 to 4 and the action strings differ, so each button keeps its
        // own PendingIntent.
        views.setOnClickPendingIntent(R.id.ivStartIcon, actionIntent("action_notify_click_translate_widget", 1))
        views.setOnClickPendingIntent(R.id.ivStartCameraWidget, actionIntent("action_notify_click_camera_widget", 2))
        views.setOnClickPendingIntent(R.id.ivStartConversationWidget, actionIntent("action_notify_click_conversation_widget", 3))
        views.setOnClickPendingIntent(R.id.ivOnOffServiceFloatingTranslate, actionIntent("action_start_quick_translate_widget", 4))
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notify_widget)
            .setCustomContentView(views)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
        try {
            NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification)
        } catch (e: SecurityException) {
            // POST_NOTIFICATIONS not granted
            e.printStackTrace()
        }
    }

    private fun actionIntent(action: String, requestCode: Int): PendingIntent {
        val intent = Intent(this, MainActivity::class.java).apply {
            this.action = action
            // SINGLE_TOP with CLEAR_TOP reuses a running MainActivity, which receives the action
            // through onNewIntent. NEW_TASK is needed because the launch comes from outside any
            // activity.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return PendingIntent.getActivity(
            this, requestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    override fun onDestroy() {
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID)
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "widget_notify"
        const val NOTIFICATION_ID = 1001

        fun start(context: Context) {
            context.startService(Intent(context, WidgetService::class.java))
        }
    }
}
