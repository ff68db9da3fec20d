/*
 * Static wrappers that register a non-exported receiver, look up a channel by fixed id, read a
 * color space's lower bound and set a notification's channel id.
 */
package app.compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.ColorSpace;

public final class NotificationUtils {
    public static void registerNotExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static NotificationChannel getFcmFallbackChannel(NotificationManager manager) {
        // This is the id used by ChannelViewUtils.createFcmFallbackChannel; the result is null
        // until that channel exists.
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static float getMinComponent(ColorSpace colorSpace) {
        // Returns the lower bound of the first component (index 0) only.
        return colorSpace.getMinValue(0);
    }

    public static void setBuilderChannelId(Notification.Builder builder, String channelId) {
        // The id should name a channel that already exists, for example one made by the create
        // methods in this package.
        builder.setChannelId(channelId);
    }
}
