// Stands in for Pangle's banner load listener, in the form the app implements it (onAdLoaded(Object)).
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdLoadListener {
    void onAdLoaded(Object ad);

    void onError(int code, String message);
}
