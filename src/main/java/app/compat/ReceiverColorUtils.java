/*
 * Static wrappers that register a non-exported receiver and read a color's blue component.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;

public final class ReceiverColorUtils {
    public static void registerNotExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static float getBlue(Color color) {
        // In an RGB model, index 2 is the third component, which is blue.
        return color.getComponent(2);
    }
}
