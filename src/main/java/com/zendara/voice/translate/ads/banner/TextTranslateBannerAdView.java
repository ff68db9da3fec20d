/*
 * Supplies the "bn_translate_text" placement to BannerAdView: a fixed inventory key, the "bottom"
 * collapsible position and the network ids, all read while the base constructor loads the ad.
 */
package com.zendara.voice.translate.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextTranslateBannerAdView extends BannerAdView {
    public TextTranslateBannerAdView(@NonNull Context context) {
        super(context);
    }

    public TextTranslateBannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextTranslateBannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextTranslateBannerAdView(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getAdMobUnitId() {
        return "YOUR_ADMOB_TEXT_TRANSLATE_BANNER_UNIT_ID";
    }

    @Override
    public String getConfigName() {
        return "bn_translate_text";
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
        return "YOUR_PANGLE_BANNER_PLACEMENT_ID";
    }

    @Override
    public String getApplovinId() {
        return "YOUR_APPLOVIN_BANNER_UNIT_ID";
    }

}
