/*
 * Keeps one Pangle app-open ad in the single instance returned by get(). fetchAd starts a load
 * only when no ad is held and none is pending, and it stores the result. show attaches a dismissal
 * handler, shows the held ad and returns true. On dismissal it clears the slot and reports
 * COMPLETED. Unlike the interstitial holder, dismissal starts no new load, so fetchAd must be
 * called again before the next show can succeed.
 */
package com.zendara.voice.translate.ads.pangleads

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest
import com.zendara.voice.translate.ads.AdUnit
import com.zendara.voice.translate.ads.interstitialAd.ShowAdsListener
import com.zendara.voice.translate.utils.LogUtil

/**
 * Holds at most one Pangle app-open ad for the splash.
 */
class POpenAd private constructor() {
    private var appOpenAd: PAGAppOpenAd? = null
    private var isLoading = false

    val isLoaded: Boolean
        get() = appOpenAd != null

    fun fetchAd() {
        if (isLoading || appOpenAd != null) return
        isLoading = true
        PAGAppOpenAd.loadAd(AdUnit.Pangle.APP_OPEN, PAGAppOpenRequest(),
            object : PAGAppOpenAdLoadListener {
                override fun onAdLoaded(ad: PAGAppOpenAd) {
                    isLoading = false
                    appOpenAd = ad
                }

                override fun onError(code: Int, message: String?) {
                    // A failed load leaves appOpenAd null and clears isLoading, so isLoaded stays
                    // false and a later fetchAd can retry.
                    isLoading = false
                    LogUtil.m("Pangle open ad failed: $code $message")
                }
            })
    }

    /**
     * False when no ad is held; then the listener is not called. Otherwise it hears COMPLETED on
     * dismissal.
     */
    fun show(activity: Activity, listener: ShowAdsListener): Boolean {
        val ad = appOpenAd ?: return false
        ad.setAdInteractionListener(object : PAGAppOpenAdInteractionListener {
            override fun onAdShowed() {}

            override fun onAdClicked() {}

            override fun onAdDismissed() {
                // Clearing the slot makes isLoaded false and lets the next fetchAd pass its guard.
                // The same ad object is never shown twice.
                appOpenAd = null
                listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED)
            }
        })
        ad.show(activity)
        return true
    }

    companion object {
        private val instance = POpenAd()

        @JvmStatic
        fun get(): POpenAd = instance
    }
}
