/*
 * Receives the result of one Pangle banner request for a given BannerAdView. On success the
 * returned banner view replaces the slot's contents at content size; on error it hands over to
 * that view's loadApplovinAd. It sets the view's public loaded flag directly.
 */
package com.zendara.voice.translate.ads.banner;

import android.widget.RelativeLayout;

import com.zendara.voice.translate.utils.LogUtil;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;

public final class PangleBannerLoadListener implements PAGBannerAdLoadListener {
    public final BannerAdView bannerAdView;

    public PangleBannerLoadListener(BannerAdView bannerAdView){
        this.bannerAdView = bannerAdView;
    }

    @Override
    public final void onAdLoaded(PAGBannerAd bannerAd) {
        LogUtil.m("=== load pangle success");
        bannerAdView.loaded = true;
        // Only a non-null ad replaces what the slot currently shows.
        if(bannerAd != null) {
            bannerAdView.removeAllViews();
            bannerAdView.addView(bannerAd.getBannerView(), new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        }

    }
    @Override
    public final void onError(int errorCode, String message) {
        LogUtil.m("=== load pangle onError: " + errorCode + "=====" + message);

        // fall back to AppLovin
        bannerAdView.loadApplovinAd();
    }
}
