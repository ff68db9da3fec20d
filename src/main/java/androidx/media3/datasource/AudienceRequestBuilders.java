/*
 * Static factories that return new platform builders: a web trigger registration builder seeded
 * with the caller's trigger parameter list and destination URI, and an empty builder for a request
 * to join a custom audience.
 */
package androidx.media3.datasource;

import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public final class AudienceRequestBuilders {
    public static WebTriggerRegistrationRequest.Builder newWebTriggerRegistrationRequestBuilder(List triggerParams, Uri destination) {
        return new WebTriggerRegistrationRequest.Builder(triggerParams, destination);
    }

    public static JoinCustomAudienceRequest.Builder newJoinCustomAudienceRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }
}
