/*
 * Static factories for ad services builders: an empty custom audience builder, and a web source
 * registration builder seeded with a list of source parameters and the top-origin URI.
 */
package androidx.media3.datasource;

import android.adservices.customaudience.CustomAudience;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.List;

public final class CustomAudienceBuilders {
    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    public static WebSourceRegistrationRequest.Builder newWebSourceRegistrationRequestBuilder(List sourceParams, Uri topOriginUri) {
        return new WebSourceRegistrationRequest.Builder(sourceParams, topOriginUri);
    }
}
