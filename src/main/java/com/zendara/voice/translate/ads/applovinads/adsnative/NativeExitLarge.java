/*
 * Manual native slot fixed to the nt_exit placement and the large layout, loading the Applovin
 * NT_EXIT unit id, which NativeSmall also uses.
 */
package com.zendara.voice.translate.ads.applovinads.adsnative;

import com.zendara.voice.translate.R;
import com.zendara.voice.translate.ads.AdUnit;

public class NativeExitLarge extends AppLovinNativeManual {
    @Override
    public String getAdId() {
        return AdUnit.Applovin.NT_EXIT;
    }

    @Override
    public String getPlaceName() {
        return AdUnit.Placement.nt_exit;
    }

    @Override
    public int getLayout() {
        return R.layout.ads_layout_applovin_large;
    }
}
