// Stands in for Pangle's native ad interaction listener; PNativeAd passes none and no native ad loads here.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdInteractionListener {
}
