/*
 * Decides whether an interstitial may show for a named placement and shows it, with a
 * per-placement time cap stored in AdsConfigPreferences. getTimeCappingConfig turns the placement
 * config into a cap in milliseconds. If the device country is listed, it uses the country cap in
 * minutes; otherwise it uses the cap in seconds. showInterAds checks connectivity, the placement
 * and its when value, then the cap, and tries the AdMob Home and Splash interstitials before
 * PInterstitial. Each successful show records the current time as the placement's last show, and
 * each false return calls the listener with COMPLETED, or with PRO on a when mismatch.
 */
package com.zendara.voice.translate.ads.interstitialAd;

import android.app.Activity;
import android.text.TextUtils;

import com.zendara.voice.translate.MainApplication;
import com.zendara.voice.translate.ads.config.AdsConfigPreferences;
import com.zendara.voice.translate.ads.config.AdsInventoryItem;
import com.zendara.voice.translate.ads.config.AdsInventoryManager;
import com.zendara.voice.translate.ads.location.LocationHelper;
import com.zendara.voice.translate.ads.pangleads.PInterstitial;
import com.zendara.voice.translate.utils.DeviceUtil;

import org.jetbrains.annotations.NotNull;

public class AdInterstitialExecutor {


    public static long getTimeCappingConfig(AdsInventoryItem itemAds) {
        // With no config, the cap is two minutes (2*60*1000 = 120000 ms).
        if (itemAds == null) return 2 * 60 * 1000;
        String countryCode = LocationHelper.INSTANCE.getCountryCode();
        long capTime = 0;
        if (!TextUtils.isEmpty(itemAds.getCountrySpecial())) {
            // Spaces are stripped and matching ignores case, so "US, VN" becomes "US,VN". A device
            // country of "vn" with capCountry 5 then gives 5*60*1000 = 300000 ms.
            String countrySpecial = itemAds.getCountrySpecial().replace(" ", "");
            if (!countrySpecial.contains(",")) {
                if (countrySpecial.trim().equalsIgnoreCase(countryCode))
                    return (long) itemAds.getCapCountry() * 60 * 1000;
            } else {
                String[] countryArrays = countrySpecial.split(",");
                for (String country : countryArrays) {
                    if (country.trim().equalsIgnoreCase(countryCode)) {
                        capTime = itemAds.getCapCountry();
                        return capTime * 60 * 1000;
                    }
                }
            }
        }
        // For an unlisted country, capSecond is in seconds rather than minutes; for example, 30
        // gives 30000 ms.
        capTime = itemAds.getCapSecond();
        return capTime * 1000;
    }

    /**
     * True when more than the cap has passed since the last recorded show. With no record, the
     * stored default of 0 lets any ordinary cap expire, so the first show is allowed. An unknown
     * placement gives false.
     */
    public static boolean isExpiredTime(String adFormat) {
        AdsInventoryItem itemAds = AdsInventoryManager.get().getAdsPlacement(adFormat);
        if (itemAds == null) return false;
        long lastTimeClick =
                AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance())
                        .getTimeCapping(itemAds.getName(), 0);
        return System.currentTimeMillis() - lastTimeClick > getTimeCappingConfig(itemAds);
    }


    /**
     * Needs an expired cap plus a ready ad: any loaded AdMob interstitial, or else a loaded
     * PInterstitial when the placement's isEnableUnityAds flag is set.
     */
    public static boolean isAnyInterLoaded(String adFormat) {

        if (isExpiredTime(adFormat) && AdInterstitial.INSTANCE.isAnyInterLoaded())
            return true;

        AdsInventoryItem itemAds = AdsInventoryManager.get().getAdsPlacement(adFormat);

        return isExpiredTime(adFormat) && PInterstitial.get().isITPangleLoaded() &&
                (itemAds.isEnableUnityAds());
    }


    public static boolean showInterAds(
            @NotNull Activity activity,
            @NotNull String name,
            @NotNull String when,
            @NotNull ShowAdsListener listener
    ) {
        if (!DeviceUtil.isConnected(activity)) {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return false;
        }
        AdsInventoryItem itemAds = AdsInventoryManager.get().getAdsPlacement(name);
        if (itemAds == null) {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return false;
        }
        // A placement configured for a different moment reports PRO instead of COMPLETED.
        if (!itemAds.getWhen().equals(when)) {
            listener.onShowCompleted(ShowAdsListener.CodeType.PRO);
            return false;
        }
        long lastTimeClick =
                AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance())
                        .getTimeCapping(itemAds.getName(), 0);
        // The same test as isExpiredTime, reusing the item that was already fetched.
        if (System.currentTimeMillis() - lastTimeClick > getTimeCappingConfig(itemAds)) {

            // Home is preferred over Splash. The time is recorded right after show is called, so
            // the cap counts from the start of the ad rather than its dismissal.
            if (itemAds.isEnableAdmob()
                    && AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.Home)
            ) {
                AdInterstitial.INSTANCE.show(activity, AdInterstitial.PlacementLoad.Home, listener);
                AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance())
                        .putTimeCapping(itemAds.getName(), System.currentTimeMillis());

                return true;
            } else if (itemAds.isEnableAdmob()
                    && AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.Splash)
            ) {
                AdInterstitial.INSTANCE.show(activity, AdInterstitial.PlacementLoad.Splash, listener);
                AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance())
                        .putTimeCapping(itemAds.getName(), System.currentTimeMillis());

                return true;
            }

            // Neither AdMob slot was ready, so both are asked to load for a later call, and this
            // call falls through to PInterstitial.
            if (itemAds.isEnableAdmob()) {
                AdInterstitial.INSTANCE.load(activity, AdInterstitial.PlacementLoad.Home);
                AdInterstitial.INSTANCE.load(activity, AdInterstitial.PlacementLoad.Splash);
            }

            // PInterstitial is tried only when isEnableUnityAds is set. If its showAd returns
            // false, the listener still gets COMPLETED so the caller's flow continues.
            if (!itemAds.isEnableUnityAds()) {
                listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                return false;
            } else if (itemAds.isEnableUnityAds() && PInterstitial.get().showAd(activity, listener)) {
                AdsConfigPreferences.getInstance(MainApplication.Companion.getInstance())
                        .putTimeCapping(itemAds.getName(), System.currentTimeMillis());
                return true;
            } else {
                if (listener != null)
                    listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                return false;
            }

        } else {
            // Still inside the cap window, so no ad is shown.
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return false;
        }

    }

}
