/*
 * Static helpers that build a high-importance notification channel and keep a channel's content
 * private on the lock screen.
 */
package app.notification;

import android.app.NotificationChannel;

public final class NotificationChannelUtils {
   public static NotificationChannel createChannel(String id, String name) {
      // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
      return new NotificationChannel(id, name, 4);
   }

   public static void setLockscreenPrivate(NotificationChannel channel) {
      // 0 is Notification.VISIBILITY_PRIVATE.
      channel.setLockscreenVisibility(0);
   }
}
