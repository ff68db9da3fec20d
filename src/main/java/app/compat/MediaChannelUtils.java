/*
 * Static helpers that build file-system exceptions and channels with fixed ids and names, silence
 * a channel, seek media and build RGB transfer parameters. One method does nothing.
 */
package app.compat;

import android.app.NotificationChannel;
import android.graphics.ColorSpace;
import android.media.MediaPlayer;

import java.nio.file.FileSystemException;

public final class MediaChannelUtils {
    public static FileSystemException createDeleteFailedException() {
        // The message tells readers to check suppressed exceptions, which callers add to it with
        // addSuppressed.
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }

    public static void clearSound(NotificationChannel channel) {
        // With a null sound and null attributes, the channel plays no sound.
        channel.setSound(null, null);
    }

    public static NotificationChannel createOfflineChannel(int importance) {
        // The id matches the lookup in ChannelViewUtils.getOfflineChannel, and the channel name is
        // fixed text.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static void noOp() {
    }

    public static void seekToNextSync(MediaPlayer mediaPlayer, long timeUs) {
        // SEEK_NEXT_SYNC goes to the first sync frame at or after timeUs.
        mediaPlayer.seekTo(timeUs, MediaPlayer.SEEK_NEXT_SYNC);
    }

    public static ColorSpace.Rgb.TransferParameters createRgbTransferParameters(double a, double b, double c, double d, double e, double f, double g) {
        // The seven values are passed in the order of the constructor's parametric transfer curve,
        // so swapping any two changes the curve.
        return new ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, g);
    }
}
