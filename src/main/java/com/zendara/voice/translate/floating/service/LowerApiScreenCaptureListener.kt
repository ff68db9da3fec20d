/*
 * Handles a single capture: the first frame that arrives becomes a bitmap, is cropped for the
 * action listener outside page mode, and is passed to scanSuccess. Afterwards the image, both
 * readers and the virtual display are released, so no further frames follow; a null frame leaves
 * everything open.
 */
package com.zendara.voice.translate.floating.service

import android.graphics.Bitmap
import android.hardware.display.VirtualDisplay
import android.media.ImageReader

class LowerApiScreenCaptureListener(
    val width: Int,
    val height: Int,
    val service: TranslateScanLower14Service,
    val imageReader: ImageReader,
    val virtualDisplay: VirtualDisplay?
) : ImageReader.OnImageAvailableListener {
    override fun onImageAvailable(imageReader: ImageReader) {
        val image = imageReader.acquireLatestImage()
        if (image != null) {
            val plane = image.planes[0]
            val buffer = plane.buffer
            val pixelStride = plane.pixelStride
            val rowStride = plane.rowStride
            // Padding is the extra bytes per row beyond width pixels; dividing it by pixelStride
            // widens the bitmap so copyPixelsFromBuffer reads whole rows.
            val rowPadding = rowStride - pixelStride * width
            val bitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888)
            bitmap.copyPixelsFromBuffer(buffer)
            
            // Chỉ chụp ảnh khi không ở trong translate page mode
            if (!service.isTranslatePageMode) {
                val imageCropIfNeeded = service.viewGetTextTranslate?.cropImage(bitmap)
                if (imageCropIfNeeded != null) {
                    service.actionListener?.screenShoot(imageCropIfNeeded)
                }
            }
            
            service.scanSuccess(bitmap)
            image.close()
            imageReader.close()
            this.imageReader.close()
            virtualDisplay?.release()
        }
    }
}
