// Stands in for Pangle's PAGAppOpenAd: every load ends in onError (no fill), posted to the main thread, so no
// app-open ad ever exists.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class PAGAppOpenAd {
    static final int NO_FILL = 20001;

    public static void loadAd(String placementId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_FILL, "no fill"));
    }

    public abstract void setAdInteractionListener(PAGAppOpenAdInteractionListener listener);

    public abstract void show(Activity activity);
}
