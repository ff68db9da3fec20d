/*
 * Holds three untyped arguments and an integer tag. Tags 0 and 1 forward the casts to static
 * helpers. Any other tag crops a screenshot bitmap to the region a ViewTranslatePager covers and
 * passes the result to a callback. That branch needs Ooooooo to be the pager, oOooooo the Bitmap
 * and OOooooo a (Bitmap?) -> Unit.
 */
package androidx.camera.video

import android.graphics.Bitmap
import android.graphics.RectF
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.SessionConfig
import androidx.camera.video.internal.audio.AudioSource
import app.periodcalendar.periodtracker.scan_image.cropper.CropImageView
import com.zendara.voice.translate.floating.view.ViewTranslatePager
import com.zendara.voice.translate.utils.toPoint
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class z(
    @JvmField val Ooooooo: Any,
    @JvmField val oOooooo: Any,
    @JvmField val ooooooo: Int,
    @JvmField val OOooooo: Any
): Runnable {
    override fun run() {
        when(ooooooo) {
            0 -> VideoCapture.ooOoooo(
                Ooooooo as AtomicBoolean,
                oOooooo as SessionConfig.Builder,
                OOooooo as CameraCaptureCallback
            )
            1 -> AudioSource.Ooooooo(
                Ooooooo as AudioSource,
                oOooooo as Executor,
                OOooooo as AudioSource.AudioSourceCallback
            )
            else -> {
                Ooooooo.apply {
                    (Ooooooo as ViewTranslatePager).run {
                        val minusHeightScreen = binding.root.height.toFloat()
                        val width = binding.root.width.toFloat()
                        // A negative currentIndex means the pager's screen top is not cached yet.
                        // It is read once from getLocationOnScreen, where index 1 is y, and reused
                        // on later runs.
                        if (currentIndex < 0) {
                            intArrayOf(0, 0).also {
                                binding.root.getLocationOnScreen(it)
                                currentIndex = it[1]
                            }
                        }
                        // Crop the area the pager covers on screen
                        val topImage = (this@z.oOooooo as Bitmap).height -
                                ((this@z.oOooooo as Bitmap).height - minusHeightScreen - currentIndex)
                        // topImage reduces to minusHeightScreen + currentIndex, the pager's bottom
                        // edge. For example, bitmap height 2000, pager height 600 and top 300 give
                        // 2000 - (2000 - 600 - 300) = 900, so the rect spans y 300 to 900 at full
                        // width.
                        val rectF = RectF(0f, currentIndex.toFloat(), width, topImage)

                        (this@z.OOooooo as (Bitmap?) -> Unit).invoke(
                            CropImageView(appContext).getCroppedImage(
                                bitmap = this@z.oOooooo as Bitmap,
                                points = rectF.toPoint()
                            )
                        )
                    }

                }

            }
        }
    }
}
