/*
 * Sends each interstitial call to the one AdMobInterstitial object that the fixed map holds for
 * the given placement, so loading and showing a placement always reach the same instance.
 * isShowing and isAnyInterLoaded look across all four.
 */
package com.zendara.voice.translate.ads.interstitialAd

import android.app.Activity

/**
 * The AdMob interstitial slots, one ad held per slot.
 */
object AdInterstitial {
    enum class PlacementLoad {
        Home,
        Home2,
        Splash,
        Splash2
    }

    private val interstitials: Map<PlacementLoad, AdMobInterstitial> = mapOf(
        PlacementLoad.Home to HomeInterstitial(),
        PlacementLoad.Home2 to HomeInterstitial2(),
        PlacementLoad.Splash to SplashInterstitial(),
        PlacementLoad.Splash2 to SplashInterstitial2()
    )

    fun load(activity: Activity, placement: PlacementLoad) {
        // getValue throws for a placement that is not in the map, so any new enum constant needs
        // an entry in interstitials as well.
        interstitials.getValue(placement).load(activity)
    }

    fun isLoaded(placement: PlacementLoad): Boolean = interstitials.getValue(placement).isLoaded

    fun show(activity: Activity, placement: PlacementLoad, listener: ShowAdsListener) {
        interstitials.getValue(placement).show(activity, listener)
    }

    fun isShowing(): Boolean = interstitials.values.any { it.isShowing }

    fun isAnyInterLoaded(): Boolean = interstitials.values.any { it.isLoaded }
}
