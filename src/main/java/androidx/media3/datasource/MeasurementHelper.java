/*
 * Static helpers: one registers an attribution source for a URI with the outcome delivered to the
 * receiver on the given executor, one does nothing, and one returns an empty builder for leaving a
 * custom audience.
 */
package androidx.media3.datasource;

import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public final class MeasurementHelper {
    public static void registerSource(MeasurementManager manager, Uri uri, Executor executor, OutcomeReceiver receiver) {
        manager.registerSource(uri, null, executor, receiver);
    }

    public static void noOp() {}

    public static LeaveCustomAudienceRequest.Builder newLeaveCustomAudienceRequestBuilder() {
        return new LeaveCustomAudienceRequest.Builder();
    }
}
