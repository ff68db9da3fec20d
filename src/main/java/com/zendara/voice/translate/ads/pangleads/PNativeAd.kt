package com.zendara.voice.translate.ads.pangleads

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.zendara.voice.translate.R
import com.zendara.voice.translate.ads.interstitialAd.ShowAdsListener

/**
 * Pangle native ads, one loader per slot id.
 */
class PNativeAd private constructor() {
    private val places = HashMap<String, Place>()

    fun getPlace(slotId: String): Place = places.getOrPut(slotId) { Place(slotId) }

    class Place(private val slotId: String) {
        /**
         * Shows the ad in the small native layout inside container; the listener hears COMPLETED
         * when it is shown, FAIL when none loads.
         */
        fun loadAdNativeSmall(container: FrameLayout, listener: ShowAdsListener) {
            PAGNativeAd.loadAd(slotId, PAGNativeRequest(), object : PAGNativeAdLoadListener {
                override fun onAdLoaded(ad: PAGNativeAd) {
                    val data = ad.nativeAdData
                    val view = LayoutInflater.from(container.context)
                        .inflate(R.layout.ads_layout_applovin_small, container, false)
                    view.findViewById<TextView>(R.id.title_text_view).text = data.title
                    view.findViewById<TextView>(R.id.body_text_view).text = data.description
                    view.findViewById<TextView>(R.id.cta_button).text = data.buttonText
                    container.removeAllViews()
                    container.addView(view)
                    // Taps on the call-to-action and the impression are the SDK's to handle and report.
                    ad.registerViewForInteraction(container, listOf(view.findViewById(R.id.cta_button)), null, null, null)
                    listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED)
                }

                override fun onError(code: Int, message: String?) {
                    listener.onShowCompleted(ShowAdsListener.CodeType.FAIL)
                }
            })
        }
    }

    companion object {
        private val instance = PNativeAd()

        @JvmStatic
        fun get(): PNativeAd = instance
    }
}
