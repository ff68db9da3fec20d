/*
 * Static wrappers that set text justification, read a color's green component, turn on channel
 * vibration and create a temporary directory. One more method has an empty body.
 */
package app.compat;

import android.app.NotificationChannel;
import android.graphics.Color;
import android.text.StaticLayout;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class LayoutFileUtils {
    public static void setJustification(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }

    public static void noOp() {
    }

    public static float getGreen(Color color) {
        // In an RGB model, index 1 is the second component, which is green.
        return color.getComponent(1);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static Path createTempDirectory(Path dir, FileAttribute<?>[] attrs) throws IOException {
        // The null prefix leaves the whole directory name to the file system.
        return Files.createTempDirectory(dir, null, attrs);
    }
}
