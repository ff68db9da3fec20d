/*
 * Shows one banner ad slot that tries AdMob first and, when the placement's Unity flag is on,
 * falls back to Pangle and then AppLovin, putting whichever ad loads inside itself. Every
 * constructor runs initView, which hides the view and starts loadAdMobBannerAd straight away.
 * Subclasses only return a config key, a collapsible position and network ids through the abstract
 * getters. The VIP flag, network connectivity and the placement entry from AdsInventoryManager
 * decide whether any request is made. The public loaded flag and the view's visibility are the
 * state that every network callback updates, including PangleBannerLoadListener, which writes
 * loaded directly and calls loadApplovinAd when Pangle fails.
 */
package com.zendara.voice.translate.ads.banner;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zendara.voice.translate.ads.config.AdsInventoryItem;
import com.zendara.voice.translate.ads.config.AdsInventoryManager;
import com.zendara.voice.translate.utils.DeviceUtil;
import com.zendara.voice.translate.utils.LogUtil;
import com.zendara.voice.translate.utils.Utils;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.obroria.designsystem.R;

import java.util.UUID;

public abstract class BannerAdView extends RelativeLayout {

    /**
     * Holds the loaded AdMob AdView; on each AdMob success it is added back into this view in
     * place of the loading text.
     */
    public final RelativeLayout adContainer = new RelativeLayout(getContext());
    /**
     * Full width and content height, shared by both the container and the AdView placed inside it.
     */
    public final RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
    );
    protected AdListener adListener;
    /**
     * Set true as soon as an AdMob request starts, not only on success, and cleared on every path
     * that hides the slot; isLoaded reports it.
     */
    public boolean loaded = false;
    public AdsInventoryItem adsItem;
    /**
     * Created only by loadApplovinAd and stays null until then, which is why onDetachedFromWindow
     * checks it before destroying.
     */
    public MaxAdView applovinAdView;

    /**
     * Like the other three constructors, this calls initView, so a request starts while the view
     * is still being built. Subclass getters therefore run before any subclass field is set and
     * must not depend on one.
     */
    public BannerAdView(@NonNull Context context) {
        super(context);
        initView();
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public BannerAdView(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Takes the ad width in dp from the system display metrics; for example, 1080 px at density
     * 2.75 gives 392.7, which the cast cuts to 392 dp. AdMob then picks an anchored banner height
     * for the current orientation.
     */
    private AdSize getAdSize() {
        // Use the screen width in dp as the ad width.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float density = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
    }


    /**
     * Sets the background and 6 px padding, builds a listener that hides the view on failure, and
     * starts loading with the view hidden. loadAdMobBannerAd shows the view again only if it
     * actually makes a request.
     */
    public void initView() {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_1));
        setPadding(6, 6, 6, 6);
        adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                setVisibility(GONE);
            }
        };

        setVisibility(GONE);
        BannerAdView.this.loadAdMobBannerAd(adListener);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public abstract String getAdMobUnitId();
    public abstract String getConfigName();
    public abstract String getPositionCollapsible();
    public abstract String getUnityId();
    public abstract String getPangleId();
    public abstract String getApplovinId();
    /**
     * Looks up the placement for getConfigName on every call, so a config change takes effect on
     * the next load. A request is made only when the user is not VIP, the device is connected, the
     * placement exists with AdMob enabled and the unit id is non-empty; otherwise loaded is
     * cleared and the view stays gone.
     */
    public void loadAdMobBannerAd (AdListener adListener) {
        adsItem = AdsInventoryManager.get().getAdsPlacement(getConfigName());

        if (!Utils.INSTANCE.isVip() && DeviceUtil.isConnected(getContext())
                && adsItem != null && adsItem.isEnableAdmob() && !TextUtils.isEmpty(getAdMobUnitId())) {

            // The slot becomes visible at once with a centred loading text, after clearing
            // anything a previous load left in it.
            loaded = true;
            setVisibility(VISIBLE);
            removeAllViews();
            if (getContext() != null) {
                TextView textView = new TextView(getContext());
                textView.setText(com.zendara.voice.translate.R.string.loading_ad);
                textView.setTextColor(ContextCompat.getColor(getContext(), com.zendara.voice.translate.R.color.white));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sp16));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                textView.setLayoutParams(layoutParams);
                addView(textView);
            }
            AdSize adSize = BannerAdView.this.getAdSize();
            AdView adView = new AdView(getContext());
            adView.setAdSize(adSize);
            adView.setAdUnitId(getAdMobUnitId());


            LogUtil.m("===M init ads admob banner");
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();
            // The plain request is kept unless the placement enables collapse; then it is rebuilt
            // with the subclass's position string and a new random UUID for each request.
            if (adsItem.isCollapseBanner()) {
                // Collapsible banner is requested through AdMob network extras.
                Bundle extras = new Bundle();
                extras.putString("collapsible", getPositionCollapsible());
                extras.putString("collapsible_request_id", UUID.randomUUID().toString());
                adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            }
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    LogUtil.m("===M init ads admob onAdFailedToLoad " + loadAdError.getMessage());
                    // One flag gates both fallbacks. When the Pangle id is non-empty, Pangle loads
                    // a 320x50 banner, and its listener moves on to AppLovin if that fails.
                    if (adsItem.isEnableUnityAds()) {
                        // fall back to AppLovin when there is no Pangle id
                        if(TextUtils.isEmpty(getPangleId())) {
                            loadApplovinAd();
                        } else {
                            // pangle
                            PAGBannerRequest bannerRequest = new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50);
                            PAGBannerAd.loadAd(getPangleId(), bannerRequest, new PangleBannerLoadListener(BannerAdView.this));
                        }
                    } else {
                        // With no fallback allowed, the slot is marked unloaded and hidden.
                        loaded = false;
                        setVisibility(GONE);

                    }

                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    loaded = true;
                    // The loading text is replaced by adContainer, and the container is emptied
                    // before the AdView goes in, so repeated loads never stack views.
                    BannerAdView.this.removeAllViews();
                    BannerAdView.this.addView(adContainer, containerParams);
                    adContainer.removeAllViews();
                    adContainer.addView(adView, containerParams);
                    LogUtil.m("===M init ads admob onAdLoaded ");
                }
            });

        } else {
            loaded = false;
            setVisibility(GONE);
        }
    }


    @Override
    public void onDetachedFromWindow() {
        // Only the AppLovin view is destroyed here; any exception is printed and swallowed so that
        // detaching still completes.
        super.onDetachedFromWindow();
        try {
            if(applovinAdView != null) {
                applovinAdView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last step of the fallback chain, called from the AdMob failure path and from
     * PangleBannerLoadListener.onError; an empty AppLovin id ends the chain by hiding the slot.
     * Each call creates a new MaxAdView and stores it in the field.
     */
    public final void loadApplovinAd() {
        if(TextUtils.isEmpty(getApplovinId())) {
            setVisibility(GONE);
            loaded = false;
            return;
        }
        applovinAdView = new MaxAdView(getApplovinId(), getContext());
        applovinAdView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                LogUtil.m("==== banner applovin loaded");
                // On success the AppLovin view replaces everything in the slot, and visibility
                // stays as the AdMob step left it.
                loaded = true;
                removeAllViews();
                addView(applovinAdView);
            }

            @Override
            public void onAdLoadFailed(String s, MaxError error) {
                LogUtil.m("==== banner applovin onAdLoadFailed " + s);
                loaded = false;
                setVisibility(GONE);
            }

            // A display failure after loading is handled the same way as a load failure.
            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
                loaded = false;
                setVisibility(GONE);
            }

            // This and the callbacks below are required by MaxAdViewAdListener and do nothing.
            @Override
            public void onAdClicked(MaxAd maxAd) {

            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {

            }

            @Override
            public void onAdHidden(MaxAd maxAd) {

            }

            @Override
            public void onAdExpanded(MaxAd maxAd) {

            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {

            }
        });
        final boolean isTablet = AppLovinSdkUtils.isTablet(getContext());
        // 90 dp on tablets and 50 dp on phones, converted to pixels; at density 3.0 a phone gets
        // 150 px.
        final int heightPx = AppLovinSdkUtils.dpToPx(getContext(), isTablet ? 90 : 50);

        applovinAdView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, heightPx));
        applovinAdView.setBackgroundColor(Color.BLACK);
        // The listener and layout are set before loadAd, so no callback arrives before they are in
        // place.
        applovinAdView.loadAd();
    }
}
