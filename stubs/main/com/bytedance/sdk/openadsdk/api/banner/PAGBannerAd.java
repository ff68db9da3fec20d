// Stands in for Pangle's PAGBannerAd: every load ends in onError (no fill), posted to the main thread, so no
// banner ever exists.
package com.bytedance.sdk.openadsdk.api.banner;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class PAGBannerAd {
    static final int NO_FILL = 20001;

    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_FILL, "no fill"));
    }

    public abstract View getBannerView();
}
