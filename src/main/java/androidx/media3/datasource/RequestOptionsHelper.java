/*
 * Static helpers that set the HTTP method string on a URL request builder, do nothing, or set the
 * background start mode on activity options in place without returning them.
 */
package androidx.media3.datasource;

import android.app.ActivityOptions;
import android.net.http.UrlRequest;

public final class RequestOptionsHelper {
    public static void setHttpMethod(UrlRequest.Builder builder, String method) {
        builder.setHttpMethod(method);
    }

    public static void noOp() {}

    public static void allowBackgroundActivityStart(ActivityOptions options) {
        // Mode 1 allows background activity starts.
        options.setPendingIntentBackgroundActivityStartMode(1);
    }
}
