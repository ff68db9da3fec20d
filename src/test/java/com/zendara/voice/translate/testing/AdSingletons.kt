package com.zendara.voice.translate.testing

import com.zendara.voice.translate.ads.ConsentSDK
import com.zendara.voice.translate.ads.config.AdsConfigPreferences
import com.zendara.voice.translate.ads.config.AdsInventoryManager
import com.zendara.voice.translate.ads.cp.CPCampaignConfig

/** Drops the ad singletons an earlier test's Application left behind, so this test's ones are built. */
fun resetAdSingletons() {
    AdsConfigPreferences.instance = null
    AdsInventoryManager.instance = null
    ConsentSDK.instance = null
    CPCampaignConfig.instance = null
}
