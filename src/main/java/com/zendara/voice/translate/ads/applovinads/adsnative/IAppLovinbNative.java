/*
 * Contract for a native ad slot: load into a container with a result listener, report whether it
 * loaded, and release its resources.
 */
package com.zendara.voice.translate.ads.applovinads.adsnative;

import android.app.Activity;
import android.view.ViewGroup;

import com.zendara.voice.translate.ads.interstitialAd.ShowAdsListener;

public interface IAppLovinbNative {
    boolean isLoaded();

    void load(Activity activity, final ViewGroup container, final ShowAdsListener listener);

    void onDestroy();
}
