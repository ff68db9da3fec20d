/*
 * Static wrappers with no shared state for file links, channel light color, configuration color
 * mode, autofill casts, receiver registration, in-memory class loading, camera output
 * configuration and job work items.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.job.JobWorkItem;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;
import android.view.autofill.AutofillManager;

import com.android.billingclient.api.j_2;

import dalvik.system.InMemoryDexClassLoader;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class MiscCompatUtils {
    public static void createSymlink(Path link, Path target, FileAttribute<?>[] attrs) throws IOException {
        // Creates link so that it points at target; the call fails if something already exists at
        // link.
        Files.createSymbolicLink(link, target, attrs);
    }

    public static void setLightColorRed(NotificationChannel channel) {
        channel.setLightColor(Color.RED);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        // Writes the public field directly, replacing whatever color mode the configuration held
        // before.
        configuration.colorMode = colorMode;
    }

    public static AutofillManager.AutofillCallback castAutofillCallback(Object callback) {
        // Throws ClassCastException when callback is not an AutofillCallback; a null callback
        // passes through as null.
        return (AutofillManager.AutofillCallback) callback;
    }

    public static Intent registerNotExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // The sticky intent returned by registerReceiver is passed back to the caller, unlike the
        // same-named void methods in NotificationUtils and ReceiverColorUtils.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static InMemoryDexClassLoader createInMemoryDexLoader(ByteBuffer buffer, ClassLoader parent) {
        // Classes are defined from the bytes in buffer, and class lookups go to parent first.
        return new InMemoryDexClassLoader(buffer, parent);
    }

    public static void registerBillingReceiver(Context context, j_2 receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach this receiver; the returned
        // sticky intent is dropped.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static OutputConfiguration createOutputConfiguration(Size size, Class<?> surfaceType) {
        return new OutputConfiguration(size, surfaceType);
    }

    /**
     * The intent becomes the payload of the work item, for use with
     * ChannelJobUtils.enqueueWorkItem.
     */
    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }
}
