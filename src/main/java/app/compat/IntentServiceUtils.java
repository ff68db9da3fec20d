/*
 * Static wrappers for registering a receiver, clipping a canvas to a path and getting a
 * job-service binder, plus three methods that do nothing.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.IBinder;

import androidx.core.app.JobIntentService;

public final class IntentServiceUtils {
    public static void noOp() {
    }

    public static Intent registerStickyReceiver(Context context, IntentFilter filter) {
        // Passing a null receiver registers nothing; the call just returns the current sticky
        // broadcast that matches the filter, or null if there is none.
        return context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void noOpSecondary() {
    }

    public static void clipOutPath(Canvas canvas, Path path) {
        canvas.clipOutPath(path);
    }

    public static IBinder getServiceBinder(JobIntentService.JobServiceEngineImpl engine) {
        return engine.getBinder();
    }

    public static void noOpTertiary() {
    }
}
