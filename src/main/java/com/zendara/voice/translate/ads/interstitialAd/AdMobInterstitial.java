/*
 * Holds one AdMob interstitial for a unit id supplied by the subclass, loading it on demand and
 * showing it with a listener. load fetches only when the id is non-empty and no request or ad is
 * pending. On success it attaches an AdMobFullScreenCallback, which reloads after dismissal. show
 * stores its listener for that callback, so each result goes to the most recent caller.
 */
package com.zendara.voice.translate.ads.interstitialAd;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public abstract class AdMobInterstitial implements IAdMobInterstitial {
    public ShowAdsListener listener;
    public boolean loading = false;
    public boolean showing = false;
    public InterstitialAd interstitialAd;

    @Override
    public boolean isLoaded() {
        return interstitialAd != null;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void load(Activity activity) {
        // This guard makes repeated calls harmless: while a request is in flight or an ad is
        // cached, no new request is made.
        if (!TextUtils.isEmpty(getAdId()) && !loading && !isLoaded()
        ) {
            loading = true;
            InterstitialAd.load(activity, getAdId(), new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd mInterstitialAd) {
                            loading = false;
                            interstitialAd = mInterstitialAd;

                            mInterstitialAd.setFullScreenContentCallback(
                                    new AdMobFullScreenCallback(AdMobInterstitial.this, activity)
                            );
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            interstitialAd = null;
                            loading = false;
                        }
                    });
        }
    }

    @Override
    public void show(Activity activity, ShowAdsListener listener) {
        // Stored before the null check because the full-screen callback reads this field when the
        // ad finishes.
        this.listener = listener;
        if (interstitialAd == null) {
            if (listener != null)
                listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            return;
        }
        // Set before the SDK call. onAdShowedFullScreenContent sets it again, and dismissal or
        // failure clears it.
        showing = true;
        interstitialAd.show(activity);
    }

    public abstract String getAdId();

}
