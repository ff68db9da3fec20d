/*
 * Static wrappers that set a job storage constraint, seek a media player, create a
 * default-importance channel and read a color space's upper bound.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.graphics.ColorSpace;
import android.media.MediaPlayer;

public final class JobMediaUtils {
    public static void requireStorageNotLow(JobInfo.Builder builder) {
        builder.setRequiresStorageNotLow(true);
    }

    public static void seekToClosest(MediaPlayer mediaPlayer, long timeUs) {
        // SEEK_CLOSEST goes to the frame nearest timeUs even when that frame is not a sync frame.
        mediaPlayer.seekTo(timeUs, MediaPlayer.SEEK_CLOSEST);
    }

    public static NotificationChannel createChannel(String channelId, CharSequence channelName) {
        return new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static float getMaxComponent(ColorSpace colorSpace) {
        // Returns the upper bound of the first component (index 0) only; other components can have
        // different ranges.
        return colorSpace.getMaxValue(0);
    }
}
