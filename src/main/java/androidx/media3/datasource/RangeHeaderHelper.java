/*
 * Adds a Range header to a URL request builder, using the caller's string unchanged as the value.
 */
package androidx.media3.datasource;

import android.net.http.UrlRequest;

public final class RangeHeaderHelper {
    public static void addRangeHeader(UrlRequest.Builder builder, String range) {
        builder.addHeader("Range", range);
    }
}
