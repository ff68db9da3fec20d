/*
 * Static helpers: one adds a User-Agent header with the caller's value to a URL request builder,
 * one returns a web source params builder for a URI, and one returns an empty topics request
 * builder.
 */
package androidx.media3.datasource;

import android.adservices.measurement.WebSourceParams;
import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;
import android.net.http.UrlRequest;

public final class RequestHelpers {
    public static void addUserAgentHeader(UrlRequest.Builder builder, String userAgent) {
        builder.addHeader("User-Agent", userAgent);
    }

    public static WebSourceParams.Builder newWebSourceParamsBuilder(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }

    public static GetTopicsRequest.Builder newGetTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }
}
