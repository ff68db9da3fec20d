/*
 * Manual native slot with the small layout and the Applovin NT_TRANSLATOR unit id; the place name
 * is given per instance, so one class serves several placements.
 */
package com.zendara.voice.translate.ads.applovinads.adsnative;

import com.zendara.voice.translate.R;
import com.zendara.voice.translate.ads.AdUnit;

public class NativeSmall extends AppLovinNativeManual {
    public final String placeName;

    /**
     * The name is only returned by getPlaceName; the unit id does not depend on it.
     */
    public NativeSmall(String placeName) {
        this.placeName = placeName;
    }

    @Override
    public String getAdId() {
        return AdUnit.Applovin.NT_TRANSLATOR;
    }

    @Override
    public String getPlaceName() {
        return this.placeName;
    }

    @Override
    public int getLayout() {
        return R.layout.ads_layout_applovin_small;
    }
}
