/*
 * Adds one name-value header to a URL request builder, passing both strings through unchanged.
 */
package androidx.media3.datasource;

import android.net.http.UrlRequest;

public final class HeaderHelper {
    public static void addHeader(UrlRequest.Builder builder, String name, String value) {
        builder.addHeader(name, value);
    }
}
