/*
 * Keeps one Pangle interstitial ready for the whole process through the single instance returned
 * by get(). loadInterstitial requests an ad only when none is held or pending, and the load
 * callback stores the result. showAd attaches a dismissal handler, then shows the ad. On dismissal
 * the slot is emptied, the caller hears COMPLETED, and a new load begins. isITPangleShowing is
 * true from the SDK's show callback until dismissal.
 */
package com.zendara.voice.translate.ads.pangleads

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.zendara.voice.translate.ads.AdUnit
import com.zendara.voice.translate.ads.interstitialAd.ShowAdsListener
import com.zendara.voice.translate.utils.LogUtil

/**
 * Holds at most one Pangle interstitial; it reloads after each dismissal.
 */
class PInterstitial private constructor() {
    private var interstitialAd: PAGInterstitialAd? = null
    private var isLoading = false
    var isITPangleShowing = false
        private set

    fun loadInterstitial() {
        // While a load is pending or an ad is held, a second call does nothing, so repeated calls
        // produce at most one request.
        if (isLoading || interstitialAd != null) return
        isLoading = true
        PAGInterstitialAd.loadAd(AdUnit.Pangle.IT_ALL, PAGInterstitialRequest(),
            object : PAGInterstitialAdLoadListener {
                override fun onAdLoaded(ad: PAGInterstitialAd) {
                    isLoading = false
                    interstitialAd = ad
                }

                override fun onError(code: Int, message: String?) {
                    // A failure leaves interstitialAd null and clears isLoading, so a later
                    // loadInterstitial call can try again. Nothing here retries on its own.
                    isLoading = false
                    LogUtil.m("Pangle interstitial failed: $code $message")
                }
            })
    }

    fun isITPangleLoaded(): Boolean = interstitialAd != null

    /**
     * False when no ad is held; then the listener is not called. Otherwise it hears COMPLETED on
     * dismissal.
     */
    fun showAd(activity: Activity, listener: ShowAdsListener): Boolean {
        val ad = interstitialAd ?: return false
        // The handler is attached before show so that the dismissal reaches this call's listener
        // and not a listener from an earlier show.
        ad.setAdInteractionListener(object : PAGInterstitialAdInteractionListener {
            override fun onAdShowed() {
                isITPangleShowing = true
            }

            override fun onAdClicked() {}

            override fun onAdDismissed() {
                isITPangleShowing = false
                // The slot is cleared before loadInterstitial runs because its held-ad guard would
                // otherwise skip the reload.
                interstitialAd = null
                listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED)
                loadInterstitial()
            }
        })
        ad.show(activity)
        return true
    }

    companion object {
        private val instance = PInterstitial()

        @JvmStatic
        fun get(): PInterstitial = instance
    }
}
