/*
 * Static helpers that build a notification channel and create directory trees.
 */
package app.notification;

import android.app.NotificationChannel;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class ChannelAndDirectoryUtils {
   public static NotificationChannel createChannel(String id, String name) {
      // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
      return new NotificationChannel(id, name, 3);
   }

   public static void createDirectories(Path path, FileAttribute[] attributes) throws IOException {
      // Creates any missing parent directories and does not fail if the directory already exists.
      Files.createDirectories(path, attributes);
   }
}
