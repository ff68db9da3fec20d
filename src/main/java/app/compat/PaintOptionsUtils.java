/*
 * Static wrappers that seek media, reset a bitmap color-space preference, look up a channel by
 * fixed id and set paint font variations. One method does nothing.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.media.MediaPlayer;

public final class PaintOptionsUtils {
    public static void seekToClosestAlt(MediaPlayer mediaPlayer, long timeUs) {
        // Does the same as JobMediaUtils.seekToClosest.
        mediaPlayer.seekTo(timeUs, MediaPlayer.SEEK_CLOSEST);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // A null preference lets the decoder keep the color space from the image.
        options.inPreferredColorSpace = null;
    }

    public static NotificationChannel getPlayServicesChannel(NotificationManager manager) {
        // Returns null if no channel with this fixed id has been created.
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void setPaintFontVariations(Paint paint, String settings) {
        // Settings use the CSS font-variation-settings syntax; the boolean result of the call is
        // ignored.
        paint.setFontVariationSettings(settings);
    }

    public static void noOpAlt() {
    }
}
