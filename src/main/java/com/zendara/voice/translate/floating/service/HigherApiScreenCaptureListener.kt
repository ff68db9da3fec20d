/*
 * Turns frames from an ImageReader into ARGB bitmaps for the translate service, which keeps the
 * current Image in its image field and only acquires a new one while that field is null. Outside
 * page mode the bitmap is also cropped and sent to the action listener before scanSuccess; a
 * SecurityException hides the text view and asks again for screen-recording permission.
 */
package com.zendara.voice.translate.floating.service

import android.graphics.Bitmap
import android.media.ImageReader
import java.nio.ByteBuffer

class HigherApiScreenCaptureListener(
    val service: TranslateScanHigher14Service,
    val width: Int,
    val height: Int
) : ImageReader.OnImageAvailableListener {
    override fun onImageAvailable(imageReader: ImageReader) {
        if (service.image == null) {
            service.image = imageReader.acquireLatestImage()
        }
        val image = service.image
        if (image != null) {
            try {
                val plane = image.planes[0]
                val buffer: ByteBuffer = plane.buffer
                val pixelStride = plane.pixelStride
                val rowStride = plane.rowStride
                val rowPadding = rowStride - pixelStride * width
                // With width 1080, pixelStride 4 and rowStride 4352, rowPadding is 32 bytes, so
                // the bitmap is 1088 pixels wide and each of its rows matches a buffer row.
                val bitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888)
                bitmap.copyPixelsFromBuffer(buffer)
                if (!service.isTranslatePageMode) {
                    val imageCropIfNeeded = service.viewGetTextTranslate?.cropImage(bitmap)
                    if (imageCropIfNeeded != null) {
                        service.actionListener?.screenShoot(imageCropIfNeeded)
                    }
                }
                service.scanSuccess(bitmap)
                image.close()
            } catch (exception: Exception) {
                if (exception is SecurityException) {
                    service.viewGetTextTranslate?.gone()
                    service.requestPermissionScreenRecording()
                }
                exception.printStackTrace()
            }
        }
        service.imageReader = imageReader
    }
}
