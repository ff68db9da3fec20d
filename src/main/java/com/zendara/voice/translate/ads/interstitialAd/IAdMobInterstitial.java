/*
 * Contract for one interstitial slot: query its load and show state, load it, and show it with a
 * result listener.
 */
package com.zendara.voice.translate.ads.interstitialAd;

import android.app.Activity;

public interface IAdMobInterstitial {
    boolean isLoaded();

    boolean isLoading();

    boolean isShowing();

    void load(Activity activity);

    void show(Activity activity, ShowAdsListener listener);

}
