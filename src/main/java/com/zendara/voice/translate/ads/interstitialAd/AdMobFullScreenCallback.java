/*
 * Relays AdMob full-screen events back into the AdMobInterstitial that loaded the ad, keeping its
 * showing flag, cached ad and stored listener in step with what the SDK reports.
 */
package com.zendara.voice.translate.ads.interstitialAd;

import android.app.Activity;

import com.zendara.voice.translate.utils.LogUtil;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final AdMobInterstitial interstitial;
    public final Activity activity;


    public AdMobFullScreenCallback(AdMobInterstitial interstitial, Activity activity) {
        this.interstitial = interstitial;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The used ad is dropped and loading is cleared so that load() passes its guard and
        // fetches the next ad. The listener hears COMPLETED before that reload starts.
        interstitial.interstitialAd = null;
        if (interstitial.listener != null)
            interstitial.listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
        interstitial.loading = false;
        interstitial.load(activity);
        interstitial.showing = false;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        interstitial.showing = true;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show clears the ad and reports FAIL but starts no reload, so the next load has
        // to come from a caller.
        interstitial.interstitialAd = null;
        LogUtil.m("The ad failed to show.");

        if (interstitial.listener != null)
            interstitial.listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
        interstitial.showing = false;
    }
}
