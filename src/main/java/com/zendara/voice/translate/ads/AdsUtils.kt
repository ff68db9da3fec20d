/*
 * Gate and launch ads. canShowAds allows an ad only for non-VIP users on a connected device whose
 * placement is active. showAdsInter either hides the loading view and navigates at once, or passes
 * onNavigate to a delayed InterstitialNavigateTask or to AdInterstitialExecutor. showNativeAds
 * hides the ad views when ads are not allowed. Otherwise it loads an AdMob native ad into
 * viewAdsNative, and on failure it falls back to a Pangle small native ad for template 7 or calls
 * loadFailed.
 */
package com.zendara.voice.translate.ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import app.ads.InterstitialNavigateTask
import app.ads.NativeAdShowListener
import app.viewoptionbuilder.TextViewOptions
import app.viewoptionbuilder.ViewOptions

import com.zendara.voice.translate.ads.applovinads.adsnative.AppLovinNativeManual
import com.zendara.voice.translate.ads.config.AdsInventoryManager
import com.zendara.voice.translate.ads.interstitialAd.AdInterstitialExecutor
import com.zendara.voice.translate.ads.interstitialAd.ShowAdsListener
import com.zendara.voice.translate.ads.pangleads.PNativeAd
import com.zendara.voice.translate.utils.DeviceUtil
import com.zendara.voice.translate.utils.LogUtil
import com.zendara.voice.translate.utils.Utils
import com.zendara.voice.translate.utils.gone
import com.obroria.channel.admob.AdMobNativeAd
import com.obroria.channelmanager.nativead.NativeAdListener
import com.obroria.channelmanager.nativead.NativeAdView
import com.obroria.channelmanager.nativead.NativeAdViewOptions

object AdsUtils {

    /**
     * The checks short-circuit, so for VIP users neither connectivity nor the inventory is
     * queried.
     */
    fun canShowAds(context: Context, placement: String): Boolean {
        return (
                !Utils.isVip()
                        && DeviceUtil.isConnected(context)
                        && AdsInventoryManager.get().getAdsPlacement(placement).isActive
                )
    }

    fun showAdsInter(placement : String, activity: Activity, viewLoading: View, onNavigate: () -> Unit) {
        if (!canShowAds(activity, placement)) {
            viewLoading.gone()
            return onNavigate()
        }

        // The "it_app_load" placement must also be active, in addition to the requested one.
        if (!AdsInventoryManager.get().getAdsPlacement("it_app_load").isActive) {
            viewLoading.gone()
            return onNavigate()
        }

        // When an interstitial is already loaded, the loading view is shown and the task runs on
        // the view's handler after 1500 ms.
        if (AdInterstitialExecutor.isAnyInterLoaded(placement)) {
            viewLoading.visibility = View.VISIBLE

            val localTask = InterstitialNavigateTask(placement, activity, viewLoading, onNavigate)

            viewLoading.postDelayed(
                localTask,
                1500L
            )

            return
        } else {
            // With nothing loaded, the executor is asked to show the ad with AdUnit.When.before,
            // and navigation goes through the listener; viewLoading is not changed here.
            AdInterstitialExecutor.showInterAds(activity, placement, AdUnit.When.before, ShowAdsListener { onNavigate() })
        }
    }

    fun showNativeAds(
        viewAdsNative: NativeAdView,
        activity: Activity,
        bgColor: Int,
        adMobId: String,
        pangleId: String,
        appLovinNativeAds: AppLovinNativeManual,
        viewAds: FrameLayout,
        placement: String,
        template: Int,
        loadFailed : () -> Unit
    ) {
        // Both views are hidden before the cast. A viewAds that does not have RecyclerView layout
        // params throws, and the exception is swallowed, so only the margin reset is skipped.
        if (!AdsUtils.canShowAds(activity, placement)) {
            try {
                viewAdsNative.gone()
                viewAds.gone()
                val layoutParams = viewAds.layoutParams as RecyclerView.LayoutParams
                layoutParams.setMargins(0, 0, 0, 0)
            } catch (_: Exception) {
            }
            return
        }

        // When the test CP placement is active, AdMob is skipped and failure is reported straight
        // away.
        if (AdsInventoryManager.get().getTestCPPlacement(activity).isActive) {
            loadFailed()
            return
        }

        try {
            AdMobNativeAd.Builder(activity)
                .setEnabled(true)
                .setAdUnitId(adMobId)
                .setAdView(viewAdsNative, template)
                .setAdViewOptions(
                    NativeAdViewOptions.Builder()
                        .setAdLayoutOptions(
                            ViewOptions.create()
                                .setBgColorRes(bgColor)
                        )
                        .setTitleOptions(
                            TextViewOptions.create()
                        )
                        .setBodyOptions(
                            TextViewOptions.create()
                        )
                        .build()
                )
                .setAdPlacementName(placement)
                .setListener(object : NativeAdListener<AdMobNativeAd>() {
                    override fun onAdClicked(ad: AdMobNativeAd) {
                        super.onAdClicked(ad)
                    }

                    override fun onAdFailedToLoad(
                        ad: AdMobNativeAd,
                        errorMessage: String,
                        errorCode: Int
                    ) {
                        LogUtil.t("fail")
                        super.onAdFailedToLoad(ad, errorMessage, errorCode)

                        // The fallback runs only when the placement's isEnableUnityAds flag is
                        // set; otherwise loadFailed is called.
                        if (AdsInventoryManager.get().getAdsPlacement(placement).isEnableUnityAds) {
                            viewAdsNative.visibility = View.VISIBLE
                            // Only template 7 has a small-native fallback; any other template
                            // hides the view and reports failure.
                            if (template == 7) {
                                PNativeAd.get().getPlace(pangleId).loadAdNativeSmall(
                                    viewAds,
                                    NativeAdShowListener(
                                        activity,
                                        viewAds,
                                        appLovinNativeAds,
                                        viewAdsNative,
                                        loadFailed
                                    )
                                )
                            } else {
                                viewAdsNative.visibility = View.GONE
                                loadFailed()
                            }
                        } else {
                            loadFailed()
                        }
                    }

                    override fun onAdLoaded(ad: AdMobNativeAd) {
                        super.onAdLoaded(ad)
                        LogUtil.t("loaded")
                        // The view becomes visible only after a successful load.
                        viewAdsNative.visibility = View.VISIBLE
                    }

                }).build().load()
        } catch (e: Exception) {
            // If building or loading throws, template 7 starts the same Pangle fallback.
            // viewAdsNative is then set to GONE for every template, and loadFailed is not called
            // from this branch.
            viewAdsNative.visibility = View.VISIBLE
            if (template == 7) {
                PNativeAd.get().getPlace(pangleId).loadAdNativeSmall(
                    viewAds,
                    NativeAdShowListener(
                        activity,
                        viewAds,
                        appLovinNativeAds,
                        viewAdsNative,
                        loadFailed
                    )
                )
            }
            viewAdsNative.visibility = View.GONE
            e.printStackTrace()
        }
    }
}
