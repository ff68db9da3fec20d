/*
 * Static helpers for ad services: one builds an impression report request from a selection id and
 * config, and the other returns a new, empty AdData builder.
 */
package androidx.media3.datasource;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;
import android.adservices.common.AdData;

public final class AdSelectionHelper {
    public static ReportImpressionRequest newReportImpressionRequest(long adSelectionId, AdSelectionConfig config) {
        return new ReportImpressionRequest(adSelectionId, config);
    }

    public static AdData.Builder newAdDataBuilder() {
        return new AdData.Builder();
    }
}
