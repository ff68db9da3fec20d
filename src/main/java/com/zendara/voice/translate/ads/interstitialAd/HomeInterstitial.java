/*
 * AdMobInterstitial with a fixed unit id from getAdId; its isShowing override only defers to the
 * base class.
 */
package com.zendara.voice.translate.ads.interstitialAd;

public class HomeInterstitial extends AdMobInterstitial {
    @Override
    public String getAdId() {
        return "YOUR_HOME_INTERSTITIAL_AD_UNIT_ID";
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }
}
