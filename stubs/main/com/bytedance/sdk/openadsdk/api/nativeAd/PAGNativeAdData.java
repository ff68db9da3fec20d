// Stands in for Pangle's PAGNativeAdData (the texts of a loaded native ad; none loads here).
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdData {
    String getTitle();

    String getDescription();

    String getButtonText();
}
