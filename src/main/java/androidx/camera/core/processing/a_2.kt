/*
 * Runs one deferred action chosen by an integer code: the constructor pairs a single target object
 * with a code, and run() casts that object to the type the matching branch expects before handing
 * it to a static helper or method. Codes 0 to 8 each have their own branch, and any other code
 * falls through to the final branch. A mismatched code and object therefore fails with a
 * ClassCastException only when run() executes, not at construction. Only branch 5 has logic of its
 * own, deciding whether the purchase dialog can be shown now or must wait.
 */
package androidx.camera.core.processing

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.SilentAudioStream
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.helper.widget.Carousel
import androidx.room.QueryInterceptorDatabase
import com.airbnb.lottie.LottieCompositionFactory
import com.zendara.voice.translate.MainApplication
import com.zendara.voice.translate.purchase.BillingApplication
import com.applovin.impl.da
import com.applovin.impl.sg
import java.util.zip.ZipInputStream

/**
 * Both the target and the branch selector are fixed at construction, so an instance performs the
 * same kind of action whenever it runs.
 */
class a_2(
    @JvmField val Ooooooo: Any,
    @JvmField val ooooooo: Int
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (ooooooo) {
            0 -> {
                DefaultSurfaceProcessor.ooOoooo(Ooooooo as CallbackToFutureAdapter.Completer<Void>)
            }

            1 -> {
                SilentAudioStream.ooooooo(Ooooooo as AudioStream.AudioStreamCallback)
            }

            2 -> {
                Carousel.ooooooo(Ooooooo as Carousel)
            }

            3 -> {
                QueryInterceptorDatabase.OOOoooo(Ooooooo as QueryInterceptorDatabase)
            }

            4 -> {
                LottieCompositionFactory.OoOOooo(Ooooooo as ZipInputStream)
            }

            5 -> {
                // In branch 5, when the app has a current activity, the purchase dialog is shown
                // on it unless it is already showing or already added; with no activity, only the
                // pending flag is set.
                val application = Ooooooo as BillingApplication
                val currentActivity = MainApplication.instance.currentActivity
                if (currentActivity != null) {
                    val dialog = application.purchaseDialog.dialog
                    // A null dialog means the fragment has not built its dialog yet, and that case
                    // is treated the same as a dialog that is not showing.
                    if (dialog == null || !dialog.isShowing) {
                        val purchaseDialog = application.purchaseDialog
                        // Checking isAdded keeps the same fragment instance from being shown a
                        // second time, which the fragment manager would reject with an exception.
                        if (!purchaseDialog.isAdded) {
                            try {
                                // Only an AppCompatActivity supplies the supportFragmentManager
                                // that show() needs, so for other activity types nothing is
                                // displayed here.
                                if (currentActivity is AppCompatActivity) {
                                    purchaseDialog.show(
                                        currentActivity.supportFragmentManager,
                                        "PurchaseDialog"
                                    )
                                }
                                // The flag is cleared inside the try, so an exception from show()
                                // skips this line and leaves the flag unchanged.
                                application.pendingShowPurchaseDialog = false
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    // No activity to show the dialog on yet; remember to show it later
                    application.pendingShowPurchaseDialog = true
                }
            }

            6 -> {
                com.applovin.impl.adview.a_2.OooOooo(Ooooooo as com.applovin.impl.adview.a_2)
            }

            7 -> {
                da.ooooooo(Ooooooo as da)
            }

            8 -> {
                sg.oooOooo(Ooooooo as sg)
            }

            else -> {
                (Ooooooo as com.applovin.impl.o_2).b()
            }
        }
    }
}
