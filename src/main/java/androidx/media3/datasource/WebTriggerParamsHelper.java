/*
 * Creates a web trigger params builder for the given registration URI, leaving its other fields
 * for the caller to set.
 */
package androidx.media3.datasource;

import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

public final class WebTriggerParamsHelper {
    public static WebTriggerParams.Builder newWebTriggerParamsBuilder(Uri uri) {
        return new WebTriggerParams.Builder(uri);
    }
}
