/*
 * Static wrappers that set notification channel and view flags, look up or create channels by
 * fixed ids, walk a directory one level deep, seek media and build font axes. Lookups only find a
 * channel after one with the same id has been created.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.fonts.FontVariationAxis;
import android.media.MediaPlayer;
import android.view.View;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public final class ChannelViewUtils {
    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void markViewImportantForAutofill(View view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager manager) {
        // NotificationManager returns null until a channel with this id exists;
        // MediaChannelUtils.createOfflineChannel creates one with the same id.
        return manager.getNotificationChannel("offline_notification_channel");
    }

    public static void walkFileTreeShallow(Path start, Set<FileVisitOption> options, FileVisitor<? super Path> visitor) throws IOException {
        // A max depth of 1 visits start and its direct entries only, never going into
        // subdirectories; an IOException from the walk reaches the caller.
        Files.walkFileTree(start, options, 1, visitor);
    }

    public static NotificationChannel createFcmFallbackChannel(String channelName) {
        // The fixed id is the one that NotificationUtils.getFcmFallbackChannel looks up.
        return new NotificationChannel("fcm_fallback_notification_channel", channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void seekToClosestSync(MediaPlayer mediaPlayer, long timeUs) {
        // SEEK_CLOSEST_SYNC goes to the sync frame nearest timeUs, which may fall before or after
        // it.
        mediaPlayer.seekTo(timeUs, MediaPlayer.SEEK_CLOSEST_SYNC);
    }

    public static FontVariationAxis createFontAxis(String tag, float value) {
        return new FontVariationAxis(tag, value);
    }
}
