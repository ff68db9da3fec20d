/*
 * Static wrappers that turn off Safe Browsing for a WebView, read a color's red component and
 * register an exported receiver.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.webkit.WebSettings;

public final class SafeBrowsingUtils {
    public static void disableSafeBrowsing(WebSettings webSettings) {
        webSettings.setSafeBrowsingEnabled(false);
    }

    public static float getRed(Color color) {
        // In an RGB model, index 0 is the first component, which is red.
        return color.getComponent(0);
    }

    public static void registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Unlike the RECEIVER_NOT_EXPORTED wrappers, this one lets other apps' broadcasts reach
        // the receiver.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
