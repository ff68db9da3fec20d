/*
 * Loads a native ad into a view built from a subclass layout: a binder maps the layout's title,
 * body, icon, options and call-to-action ids, and the view is passed to loadAd. Each load call
 * builds a new view and a new loader, replacing the earlier ones. On success the new ad takes the
 * place of the held one, the callback's view fills the container and the listener gets COMPLETED;
 * on failure it gets FAIL. onDestroy releases the ad and then the loader.
 */
package com.zendara.voice.translate.ads.applovinads.adsnative;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.zendara.voice.translate.R;
import com.zendara.voice.translate.ads.interstitialAd.ShowAdsListener;
import com.zendara.voice.translate.utils.LogUtil;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

public abstract class AppLovinNativeManual implements IAppLovinbNative{
    /**
     * True only after a successful load; set false by the input guard and by a failed load.
     */
    public boolean loaded;
    public MaxAd ad;
    public MaxNativeAdLoader adLoader;
    /**
     * Replaced on every valid load call, before the load result arrives.
     */
    public MaxNativeAdView adView;
    public abstract String getAdId();
    /**
     * The layout must contain views with the ids title_text_view, body_text_view, icon_image_view,
     * options_view and cta_button, since the binder looks these up.
     */
    @LayoutRes
    public abstract int getLayout();
    public abstract String getPlaceName();
    public AppLovinNativeManual() {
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
        // Create a native ad view.

        final MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder( getLayout() )
                .setTitleTextViewId( R.id.title_text_view )
                .setBodyTextViewId( R.id.body_text_view )
                .setIconImageViewId( R.id.icon_image_view )
                .setOptionsContentViewGroupId( R.id.options_view )
                .setCallToActionButtonId( R.id.cta_button )
                .build();
        // A new view is built on each call, so a view left in the container from an earlier load
        // is not reused here.
        adView = new MaxNativeAdView( binder, activity );

        // Create a native ad loader, releasing any earlier one first.
        if (adLoader != null) {
            adLoader.destroy();
        }
        adLoader = new MaxNativeAdLoader( getAdId() , activity );
        adLoader.setNativeAdListener( new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                LogUtil.m("load ad onNativeAdLoaded:  ");
                // Cleanup any pre-existing native ad.
                if ( AppLovinNativeManual.this.ad != null )
                {
                    // The old ad is released through the current loader before the reference is
                    // replaced.
                    adLoader.destroy( AppLovinNativeManual.this.ad );
                }
                loaded = true;

                // Save ad for cleanup.
                AppLovinNativeManual.this.ad = ad;

                // Add ad view to view.

                container.removeAllViews();
                // The container is cleared first so it holds only the newest ad's view.
                container.addView(nativeAdView);
                listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            }
            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                LogUtil.m("load ad onNativeAdLoadFailed:  " + error.getMessage());
                loaded = false;
                // A failure leaves any earlier view in the container and keeps the reference to
                // the earlier ad.
                listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
            }
        } );
        // Passing the bound view makes the SDK render into this layout instead of supplying its
        // own view.
        adLoader.loadAd(adView);

    }




    @Override
    public void onDestroy() {
        // The ad is released before its loader; the ad is set only in a loader callback, so a held
        // ad means a loader exists.
        if (this.ad != null) adLoader.destroy(this.ad);
        if (this.adLoader != null) adLoader.destroy();
    }


}
