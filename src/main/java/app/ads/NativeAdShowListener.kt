package app.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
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
        // On FAIL the loading view returns and a native ad loads into adContainer; when that
        // ends the loading view hides, and a failure reaches onLoadFailed.
        if (type == ShowAdsListener.CodeType.FAIL) {
            loadingView.visibility = View.VISIBLE
            nativeAds.load(activity, adContainer) { result ->
                loadingView.visibility = View.GONE
                if (result == ShowAdsListener.CodeType.FAIL) onLoadFailed()
            }
        } else if (type == ShowAdsListener.CodeType.COMPLETED) {
            // Any type other than FAIL or COMPLETED, including null, changes nothing.
            loadingView.visibility = View.GONE
        }
    }
}
