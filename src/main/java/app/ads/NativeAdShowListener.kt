package app.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.media3.exoplayer.analytics.h_2
import com.zendara.voice.translate.ads.applovinads.adsnative.AppLovinNativeManual
import com.zendara.voice.translate.ads.interstitialAd.ShowAdsListener

class NativeAdShowListener(
    private val activity: Activity,
    private val adContainer: FrameLayout,
    private val nativeAds: AppLovinNativeManual,
    private val loadingView: View,
    private val onLoadFailed: () -> Unit,
) : ShowAdsListener {
    override fun onShowCompleted(type: ShowAdsListener.CodeType?) {
        // On FAIL the loading view returns and a native ad loads into adContainer, with
        // onLoadFailed wrapped in h_2.
        if (type == ShowAdsListener.CodeType.FAIL) {
            loadingView.visibility = View.VISIBLE
            nativeAds.load(activity, adContainer, h_2(onLoadFailed, loadingView))
        } else if (type == ShowAdsListener.CodeType.COMPLETED) {
            // Any type other than FAIL or COMPLETED, including null, changes nothing.
            loadingView.visibility = View.GONE
        }
    }
}
