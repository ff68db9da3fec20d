/*
 * Enables direct executor use on a URL request builder and returns the same builder for chaining.
 */
package androidx.media3.datasource;

import android.net.http.UrlRequest;

public final class DirectExecutorHelper {
    public static UrlRequest.Builder allowDirectExecutor(UrlRequest.Builder builder) {
        return builder.setDirectExecutorAllowed(true);
    }
}
