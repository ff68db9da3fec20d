/*
 * Groups string constants in nested interfaces: placement names, ad network keys, unit ids for
 * each network, and the two interstitial timing values. A placement name selects a slot, and the
 * network interfaces supply the id that a loader such as NativeSmall or NativeExitLarge reads
 * through getAdId.
 */
package com.zendara.voice.translate.ads;

import com.zendara.voice.translate.ads.interstitialAd.InterstitialPlacement;

public interface AdUnit {

    /**
     * Each placement value equals its own field name, so it can serve as a key and read back as
     * the identifier.
     */
    interface Placement {
        String test_admob = "test_admob";
        String test_pangle = "test_pangle";
        String test_cp = "test_cp";
        String test_applovin = "test_applovin";

        String nt_exit = "nt_exit";
        String nt_translator = "nt_translator";
        String nt_language = "nt_language";
        String bn_main = "bn_main";
        String bn_translate_text = "bn_translate_text";
        String bn_history = "bn_history";
        String bn_favourite = "bn_favourite";
        String bn_phrase_book = "bn_phrase_book";
        String bn_result_cam_translate = "bn_result_cam_translate";
        String bn_setup_floating = "bn_setup_floating";
        String it_home = "it_home";
        String it_phrase_book_back = "it_phrase_book_back";
        String bn_chose_country = "bn_chose_country";
        String it_splash = "it_splash";
        String app_open = "app_open";
        String app_open2 = "app_open2";
        String it_app_load = "it_app_load";
        String nt_intro = "nt_intro";
    }

    interface AdNetwork {
        String admob = "admob";
        /**
         * The applovin key holds the same string as admob, so comparing a network string cannot
         * tell these two apart.
         */
        String applovin = admob;
        String fan = "fan";
        String unity = "unity";
    }

    interface AdMob {

        String NT_INTRO = "YOUR_ADMOB_NT_INTRO_AD_UNIT_ID";
        String BN_MAIN = "YOUR_ADMOB_BN_MAIN_AD_UNIT_ID";
        String BN_HISTORY = "YOUR_ADMOB_BN_HISTORY_AD_UNIT_ID";
        String BN_FAVOURITE = "YOUR_ADMOB_BN_FAVOURITE_AD_UNIT_ID";
        String BN_SETUP_FLOATING = "YOUR_ADMOB_BN_SETUP_FLOATING_AD_UNIT_ID";
        String IT_HOME = "YOUR_ADMOB_IT_HOME_AD_UNIT_ID";
        /**
         * IT_HOME2 and IT_SPLASH2 hold the same literal, so both placements request the same unit.
         */
        String IT_HOME2 = "ca-app-pub-3940256099942544/1033173712";
        String BN_RESULT_CAM_TRANSLATE = "YOUR_ADMOB_BN_RESULT_CAM_TRANSLATE_AD_UNIT_ID";
        String NT_LANGUAGE = "YOUR_ADMOB_NT_LANGUAGE_AD_UNIT_ID";
        String BN_PHRASE_BOOK = "YOUR_ADMOB_BN_PHRASE_BOOK_AD_UNIT_ID";
        String BN_TRANSLATE_TEXT = "YOUR_ADMOB_BN_TRANSLATE_TEXT_AD_UNIT_ID";
        String NT_TRANSLATOR = "YOUR_ADMOB_NT_TRANSLATOR_AD_UNIT_ID";
        String NT_EXIT = "YOUR_ADMOB_NT_EXIT_AD_UNIT_ID";
        String BN_CHOSE_COUNTRY = "YOUR_ADMOB_BN_CHOSE_COUNTRY_AD_UNIT_ID";
        String IT_SPLASH = "YOUR_ADMOB_IT_SPLASH_AD_UNIT_ID";
        String IT_SPLASH2 = "ca-app-pub-3940256099942544/1033173712";
        String APP_OPEN = "YOUR_ADMOB_APP_OPEN_AD_UNIT_ID";
        String APP_OPEN_SPLASH = "YOUR_ADMOB_APP_OPEN_SPLASH_AD_UNIT_ID";
    }

    interface Pangle {
        String PANGLE_ID = "YOUR_PANGLE_APP_ID";

        /**
         * NT_EXIT and NT_TRANSLATOR share one string, so both native placements load the same
         * Pangle slot.
         */
        String NT_EXIT = "YOUR_PANGLE_NATIVE_SLOT_ID";
        String NT_TRANSLATOR = "YOUR_PANGLE_NATIVE_SLOT_ID";
        String BN_MAIN = "YOUR_PANGLE_BANNER_MAIN_SLOT_ID";
        String BN_OTHER = "YOUR_PANGLE_BANNER_OTHER_SLOT_ID";
        String IT_ALL = "YOUR_PANGLE_INTERSTITIAL_SLOT_ID";
        String APP_OPEN = "YOUR_PANGLE_APP_OPEN_SLOT_ID";

    }

    interface Applovin {
        String NT_EXIT = "YOUR_APPLOVIN_NATIVE_AD_UNIT_ID";
        /**
         * NT_TRANSLATOR aliases NT_EXIT, so NativeSmall and NativeExitLarge request the same unit
         * id.
         */
        String NT_TRANSLATOR = NT_EXIT;

        String BN_MAIN = "YOUR_APPLOVIN_BANNER_MAIN_AD_UNIT_ID";
        String BN_OTHER = "YOUR_APPLOVIN_BANNER_OTHER_AD_UNIT_ID";
        /**
         * These two ids are empty; the native loaders in this package skip loading when getAdId
         * returns an empty string.
         */
        String IT_ALL = "";
        String APP_OPEN = "";

    }


    /**
     * Values come from the InterstitialPlacement.When enum through getValue when this interface is
     * initialized.
     */
    interface When {
        String before = InterstitialPlacement.When.before.getValue();
        String after = InterstitialPlacement.When.after.getValue();
    }
}
