/*
 * Constant placement keys passed as place, which CPCampaignConfig uses as preference keys.
 */
package com.zendara.voice.translate.ads.cp;

public class CPCampaignUtils {
    public interface CampaignPlace {
        String CAMPAIGN_INTRO = "cp_intro";
        String CAMPAIGN_TRANSLATOR = "cp_translator";
        String CAMPAIGN_LANGUAGE = "cp_language";
        String CAMPAIGN_EXIT = "cp_exit";
    }

}
