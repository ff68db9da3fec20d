/*
 * Static wrappers that set a job storage constraint, build a path starting at "..", give an
 * owner-only permission set and clear a bitmap output field. One method does nothing.
 */
package app.compat;

import android.app.job.JobInfo;
import android.graphics.BitmapFactory;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

public final class PathPermissionUtils {
    public static void requireStorageNotLowIf(JobInfo.Builder builder, boolean requiresStorageNotLow) {
        builder.setRequiresStorageNotLow(requiresStorageNotLow);
    }

    public static void noOp() {
    }

    public static Path buildRelativePath(String[] extraNames) {
        // The ".." element puts the path under the parent directory, so {"x"} gives ../x.
        return Paths.get("..", extraNames);
    }

    public static Set<PosixFilePermission> ownerOnlyPermissions() {
        // Gives read and write to the owner only, without execute, unlike
        // ChannelJobUtils.ownerExecutablePermissions.
        return PosixFilePermissions.fromString("rw-------");
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }
}
