/*
 * Supplies BannerAdView with the "bn_main" inventory key, the "bottom" collapsible position and
 * the network ids for this placement; constructing the view is enough to start the request.
 */
package com.zendara.voice.translate.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainBannerAdView extends BannerAdView {
    public MainBannerAdView(@NonNull Context context) {
        super(context);
    }

    public MainBannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MainBannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MainBannerAdView(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getAdMobUnitId() {
        return "YOUR_ADMOB_MAIN_BANNER_UNIT_ID";
    }

    @Override
    public String getConfigName() {
        return "bn_main";
    }

    @Override
    public String getPositionCollapsible() {
        return "bottom";
    }

    @Override
    public String getUnityId() {
        return null;
    }

    @Override
    public String getPangleId() {
        return "YOUR_PANGLE_MAIN_BANNER_PLACEMENT_ID";
    }

    @Override
    public String getApplovinId() {
        return "YOUR_APPLOVIN_MAIN_BANNER_UNIT_ID";
    }

}
