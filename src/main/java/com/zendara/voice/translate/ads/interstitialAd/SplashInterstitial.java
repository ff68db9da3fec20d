/*
 * AdMobInterstitial subclass that only fixes the unit id returned by getAdId.
 */
package com.zendara.voice.translate.ads.interstitialAd;

public class SplashInterstitial extends AdMobInterstitial {
    @Override
    public String getAdId() {
        return "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID";
    }
}
