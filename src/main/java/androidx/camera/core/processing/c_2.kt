/*
 * Runs one deferred action chosen by an integer code, passing two stored objects that run() casts
 * to whatever types the chosen branch expects. Codes 0 to 4 each have a branch, and every other
 * code reaches the last branch. Most branches forward both objects to a static helper. Branch 3
 * updates a translation pager's views, and the last branch deletes a messaging token and reports
 * the outcome through a TaskCompletionSource. Because the casts are only checked in run(), a
 * mismatched code and argument pair fails there rather than at construction.
 */
package androidx.camera.core.processing

import android.content.SharedPreferences
import android.os.Bundle
import androidx.camera.core.SurfaceOutput
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.window.area.WindowAreaControllerImpl
import androidx.window.area.WindowAreaSession
import com.airbnb.lottie.LottieAnimationView
import com.zendara.voice.translate.databinding.ViewTranslatePagerBinding
import com.zendara.voice.translate.floating.view.ViewDrawPointTranslatePager
import com.zendara.voice.translate.floating.view.ViewTranslatePager
import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.visible
import com.applovin.impl.tb
import com.applovin.sdk.AppLovinAd
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.b_2
import repackaged.TokenEncoder
import repackaged.TopicOperations

class c_2(
    @JvmField val ooooooo: Int,
    @JvmField val Ooooooo: Any,
    @JvmField val oOooooo: Any,
) : Runnable {

    override fun run() {
        when (ooooooo) {
            0 -> {
                DefaultSurfaceProcessor.oOoOooo(
                    Ooooooo as DefaultSurfaceProcessor,
                    oOooooo as SurfaceOutput
                )
            }

            1 -> {
                AudioRendererEventListener.EventDispatcher.oOOoooo(
                    Ooooooo as AudioRendererEventListener.EventDispatcher,
                    oOooooo as java.lang.Exception
                )
            }

            2 -> {
                WindowAreaControllerImpl.RearDisplaySessionConsumer.ooooooo(
                    Ooooooo as WindowAreaControllerImpl.RearDisplaySessionConsumer,
                    oOooooo as WindowAreaSession
                )
            }

            3 -> {
                // In branch 3, the pager's bitmap goes to the floating text view and the
                // translated text map is drawn over it, after which the scan animation is removed
                // from view.
                val pager = Ooooooo as ViewTranslatePager
                @Suppress("UNCHECKED_CAST")
                val translatedText = oOooooo as Map<String, String>
                val viewTextTranslateFloating: ViewDrawPointTranslatePager =
                    pager.binding.viewTextTranslateFloating
                viewTextTranslateFloating.visible()
                val binding: ViewTranslatePagerBinding = pager.binding
                binding.viewTextTranslateFloating.setBitmap(pager.bitmap)
                binding.viewTextTranslateFloating.update(translatedText)
                val animationScanImage: LottieAnimationView = pager.binding.animationScanImage
                // The animation is hidden and then cancelled, because hiding the view alone would
                // leave the animation playing out of sight.
                animationScanImage.gone()
                pager.binding.animationScanImage.cancelAnimation()
            }

            4 -> {
                tb.ooOoooo(Ooooooo as tb, oOooooo as AppLovinAd)
            }

            else -> {
                // The last branch blocks its thread in Tasks.await, which throws when called on
                // the main thread, so this Runnable must be posted to a background executor.
                val messaging = Ooooooo as FirebaseMessaging

                @Suppress("UNCHECKED_CAST")
                val task = oOooooo as TaskCompletionSource<Void?>
                try {
                    val rpc: TokenEncoder = messaging.ooOoooo
                    val bundle = Bundle()
                    // The request bundle carries delete set to 1, and startRpc receives the sender
                    // id with the scope "*", marking the call as a deletion for that sender.
                    bundle.putString("delete", "1")
                    // If the RPC fails, Tasks.await rethrows and control jumps to the catch,
                    // skipping the local cleanup, so the stored entry is removed only after the
                    // remote call succeeds.
                    Tasks.await(
                        rpc.extractResponse(
                            rpc.startRpc(bundle, TopicOperations.getSenderId(rpc.app), "*")
                        )
                    )
                    // Drop the locally stored token entry as well
                    val store = FirebaseMessaging.oOooooo(messaging.OOooooo)
                    val subtype = messaging.OOooooo()
                    val senderId = TopicOperations.getSenderId(messaging.ooooooo)
                    // The edit runs under the store's monitor so it cannot interleave with other
                    // code that synchronizes on the same store. Because commit() writes
                    // synchronously, the entry is gone before the task is completed.
                    synchronized(store) {
                        // The key is derived from the subtype and the sender id, so only the entry
                        // for that pair is removed and entries for other senders stay.
                        val key = b_2.ooooooo(subtype, senderId)
                        val editor: SharedPreferences.Editor = store.ooooooo.edit()
                        editor.remove(key)
                        editor.commit()
                    }
                    // Success completes the task with null. An exception from the RPC or the store
                    // edit instead reaches setException, so the waiting caller sees either success
                    // or the caught exception.
                    task.setResult(null)
                } catch (e: java.lang.Exception) {
                    task.setException(e)
                }
            }
        }
    }
}
