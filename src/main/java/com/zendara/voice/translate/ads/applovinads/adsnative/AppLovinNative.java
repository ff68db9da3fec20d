/*
 * Loads a native ad for one slot through a MaxNativeAdLoader that supplies its own view;
 * subclasses give the unit id and place name. Each load call replaces the previous loader, and on
 * success the new ad takes the place of the held one, its view fills the container and the
 * listener gets COMPLETED; failure gives FAIL. The loaded flag tracks the latest result, and
 * onDestroy releases the ad before the loader.
 */
package com.zendara.voice.translate.ads.applovinads.adsnative;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.zendara.voice.translate.ads.interstitialAd.ShowAdsListener;
import com.zendara.voice.translate.utils.LogUtil;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public abstract class AppLovinNative implements IAppLovinbNative{
    /**
     * True only after a successful load; set false by the input guard and by a failed load.
     */
    public boolean loaded;
    public MaxAd ad;
    public MaxNativeAdLoader nativeAdLoader;

    public abstract String getAdId();
    public abstract String getPlaceName();

    public AppLovinNative() {
        loaded = false;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void load(Activity activity, final ViewGroup container, final ShowAdsListener listener) {
        // Empty id, null container or null listener sets loaded to false and returns without a
        // listener callback, so the caller hears nothing.
        if (TextUtils.isEmpty(getAdId()) || container == null || listener == null) {
            LogUtil.m("Placement is loading or loaded...");
            loaded = false;
            return;
        }
        // Releases the earlier loader so repeated load calls do not leave old loaders running.
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
        }
        nativeAdLoader = new MaxNativeAdLoader(getAdId(), activity);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                LogUtil.m("load ad onNativeAdLoaded:  ");
                // Cleanup any pre-existing native ad.
                if (AppLovinNative.this.ad != null) {
                    // The old ad is released through the loader that loaded the new one, before
                    // the reference is replaced.
                    nativeAdLoader.destroy(AppLovinNative.this.ad);
                }
                loaded = true;
                AppLovinNative.this.ad = ad;
                // Clearing first leaves only the newest ad view in the container.
                container.removeAllViews();
                container.addView(nativeAdView);
                listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                LogUtil.m("load ad onNativeAdLoadFailed:  " + error.getMessage());
                loaded = false;
                listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
            }
        });
        // No view is passed here, so the view comes from the nativeAdView argument of the
        // callback.
        nativeAdLoader.loadAd();
    }


    @Override
    public void onDestroy() {
        // The ad is released before its loader; the ad is set only in a loader callback, so a held
        // ad means a loader exists.
        if (this.ad != null) nativeAdLoader.destroy(this.ad);
        if (this.nativeAdLoader != null) nativeAdLoader.destroy();
    }

}
