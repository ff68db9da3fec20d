// Stands in for Pangle's app-open ad interaction listener; no app-open ad is ever shown by the stand-ins.
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
