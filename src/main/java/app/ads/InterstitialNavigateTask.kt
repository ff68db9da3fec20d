package app.ads

import android.app.Activity
import android.view.View
import com.zendara.voice.translate.ads.AdUnit
import com.zendara.voice.translate.ads.interstitialAd.AdInterstitialExecutor
import com.zendara.voice.translate.ads.interstitialAd.ShowAdsListener

class InterstitialNavigateTask(
    private val placement: String,
    private val activity: Activity,
    private val loadingView: View,
    private val onNavigate: () -> Unit,
) : Runnable {
    override fun run() {
        loadingView.visibility = View.GONE
        // onNavigate is never called here directly; the executor's listener runs it, whatever the
        // outcome, after the loading view hides.
        AdInterstitialExecutor.showInterAds(
            activity,
            placement,
            AdUnit.When.before,
            ShowAdsListener { onNavigate() },
        )
    }
}
