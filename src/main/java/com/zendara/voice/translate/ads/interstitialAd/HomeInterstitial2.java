/*
 * AdMobInterstitial with its own fixed unit id; its isShowing override only defers to the base
 * class.
 */
package com.zendara.voice.translate.ads.interstitialAd;

public class HomeInterstitial2 extends AdMobInterstitial {
    @Override
    public String getAdId() {
        return "ca-app-pub-3940256099942544/1033173712";
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }
}
