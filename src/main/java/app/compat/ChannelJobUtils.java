/*
 * Static wrappers that set flags on notification channels and bitmap options, build an owner-only
 * permission set with execute, and add work to a scheduled job. Each method makes one call and
 * keeps no state.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

public final class ChannelJobUtils {
    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace preferredColorSpace) {
        options.inPreferredColorSpace = preferredColorSpace;
    }

    public static Set<PosixFilePermission> ownerExecutablePermissions() {
        // Gives read, write and execute to the owner and nothing to group or others; fromString
        // takes exactly nine permission characters.
        return PosixFilePermissions.fromString("rwx------");
    }

    public static void enqueueWorkItem(JobScheduler scheduler, JobInfo jobInfo, JobWorkItem work) {
        // The int result code from enqueue is discarded, so callers cannot tell here whether the
        // work was accepted.
        scheduler.enqueue(jobInfo, work);
    }
}
