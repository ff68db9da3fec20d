package app.ads

import android.app.Activity
import android.view.View
import androidx.media3.common.u
import com.zendara.voice.translate.ads.AdUnit
import com.zendara.voice.translate.ads.interstitialAd.AdInterstitialExecutor

class InterstitialNavigateTask(
    private val placement: String,
    private val activity: Activity,
    private val loadingView: View,
    private val onNavigate: () -> Unit,
) : Runnable {
    override fun run() {
        loadingView.visibility = View.GONE
        // onNavigate is never called here directly; it goes to the executor wrapped in u, after
        // the loading view hides.
        AdInterstitialExecutor.showInterAds(
            activity,
            placement,
            AdUnit.When.before,
            u(onNavigate),
        )
    }
}
