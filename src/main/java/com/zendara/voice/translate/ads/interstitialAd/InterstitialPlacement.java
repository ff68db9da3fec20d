/*
 * Names interstitial placements and the before/after moments a placement can be tied to. Each
 * constant carries its own string value.
 */
package com.zendara.voice.translate.ads.interstitialAd;

public enum InterstitialPlacement {
    IT_BEFORE("IT_BEFORE"),
    IT_AFTER("IT_AFTER"),
    APP_OPEN_AD("APP_OPEN_AD");

    public final String name;

    InterstitialPlacement(String name) {
        this.name = name;
    }

    /**
     * Returns the same unit id for every placement passed in.
     */
    public static String getAdMobInterstitialId(InterstitialPlacement itName) {
        return "YOUR_HOME_INTERSTITIAL_AD_UNIT_ID";
    }

    /**
     * Each constant exposes its lowercase string through getValue.
     */
    public static enum When {
        before("before"),
        after("after");

        public final String value;

        When(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

    }

    public String getName() {
        return name;
    }


}
