/*
 * Static helpers that change platform builders or options in place and return them for chaining,
 * setting either the pending-intent background start mode or the SDK name on a topics request
 * builder.
 */
package androidx.media3.datasource;

import android.adservices.topics.GetTopicsRequest;
import android.app.ActivityOptions;

public final class ApiOptionsHelper {
    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions options) {
        // Mode 1 allows background activity starts.
        return options.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static GetTopicsRequest.Builder setAdsSdkName(GetTopicsRequest.Builder builder) {
        // The name is a fixed literal and does not come from the caller.
        return builder.setAdsSdkName("AppLovin");
    }
}
