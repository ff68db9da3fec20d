/*
 * Static wrappers that each pass their arguments unchanged to one platform or java.nio call:
 * bitmap options, color components, path joining, notification channels and job constraints. The
 * class keeps no state, so the calls can come in any order.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class BitmapPathUtils {
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static float getAlpha(Color color) {
        // For a model with three color components, such as RGB, index 3 is the fourth component,
        // which is alpha.
        return color.getComponent(3);
    }

    public static Path buildPath(String[] extraNames) {
        // An empty first element adds nothing to the path, so {"a", "b"} gives the relative path
        // a/b and an empty array gives the empty path.
        return Paths.get("", extraNames);
    }

    public static NotificationChannel createChannelWithImportance(String channelId, String channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean requiresBatteryNotLow) {
        builder.setRequiresBatteryNotLow(requiresBatteryNotLow);
    }
}
