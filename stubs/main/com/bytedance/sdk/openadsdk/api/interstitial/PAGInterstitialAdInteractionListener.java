// Stands in for Pangle's interstitial ad interaction listener; no interstitial ad is ever shown by the stand-ins.
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
