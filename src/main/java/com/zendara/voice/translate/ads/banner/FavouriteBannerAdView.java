/*
 * Returns the constants BannerAdView needs for the "bn_favourite" placement: the inventory key,
 * the network ids and a "top" collapsible position, which AdMob receives only when the entry
 * enables collapse.
 */
package com.zendara.voice.translate.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FavouriteBannerAdView extends BannerAdView {
    public FavouriteBannerAdView(@NonNull Context context) {
        super(context);
    }

    public FavouriteBannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FavouriteBannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FavouriteBannerAdView(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getAdMobUnitId() {
        return "YOUR_ADMOB_FAVOURITE_BANNER_UNIT_ID";
    }

    @Override
    public String getConfigName() {
        return "bn_favourite";
    }

    @Override
    public String getPositionCollapsible() {
        return "top";
    }

    @Override
    public String getUnityId() {
        return null;
    }

    @Override
    public String getPangleId() {
        return "YOUR_PANGLE_BANNER_PLACEMENT_ID";
    }

    @Override
    public String getApplovinId() {
        return "YOUR_APPLOVIN_BANNER_UNIT_ID";
    }
}
