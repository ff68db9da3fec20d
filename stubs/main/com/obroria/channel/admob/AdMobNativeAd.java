// Stands in for the AdMob native ad of the app maker's ad library: every load ends in onAdFailedToLoad
// (no fill), posted to the main thread.
package com.obroria.channel.admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.obroria.channelmanager.nativead.NativeAdListener;
import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.channelmanager.nativead.NativeAdViewOptions;

public class AdMobNativeAd {
    private static final int NO_FILL = 3;
    private final NativeAdListener<AdMobNativeAd> listener;

    private AdMobNativeAd(NativeAdListener<AdMobNativeAd> listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(this, "No fill.", NO_FILL);
            }
        });
    }

    public static class Builder {
        private NativeAdListener<AdMobNativeAd> listener;

        public Builder(Context context) {
        }

        public Builder setEnabled(boolean enabled) {
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            return this;
        }

        public Builder setAdView(NativeAdView adView, int template) {
            return this;
        }

        public Builder setAdViewOptions(NativeAdViewOptions options) {
            return this;
        }

        public Builder setAdPlacementName(String placementName) {
            return this;
        }

        public Builder setListener(NativeAdListener<AdMobNativeAd> listener) {
            this.listener = listener;
            return this;
        }

        public AdMobNativeAd build() {
            return new AdMobNativeAd(listener);
        }
    }
}
