/*
 * Captures the screen with a new ImageReader and virtual display on every scan instead of keeping
 * one. Each scan runs setUpMediaProjection again with the stored result code and intent, mirrors
 * the screen into the new reader, and passes both the reader and the display to
 * LowerApiScreenCaptureListener. If no display can be made, or a step throws, the reader is closed
 * here.
 */
package com.zendara.voice.translate.floating.service

import android.content.res.Resources
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.media.ImageReader
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
class TranslateScanLower14Service : BaseScanTranslateService() {
    override fun scan() {
        super.scan()
        var imageReader: ImageReader? = null
        try {

            val displayMetrics = Resources.getSystem().displayMetrics
            var mWidth = displayMetrics.widthPixels
            var mHeight = displayMetrics.heightPixels
            var mDensity = displayMetrics.densityDpi

            sizeScreen?.let { (width, height) ->
                mWidth = width
                mHeight = height
                mDensity = 1
            }
            imageReader = ImageReader.newInstance(mWidth, mHeight, PixelFormat.RGBA_8888, 2)
            // This rebuilds the projection from the saved grant; if resultCode or data is null,
            // nothing changes and the current mediaProjection is used.
            setUpMediaProjection(resultCode, data)
            var virtualDisplay = mediaProjection?.createVirtualDisplay(
                "ScreenCapture",
                mWidth, mHeight,
                mDensity,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                imageReader.surface, null, null
            )
            // A null display, for example when mediaProjection is null, closes the reader and ends
            // the scan with no capture.
            if (virtualDisplay == null) {
                imageReader.close()
                return
            }
            imageReader.setOnImageAvailableListener(
                LowerApiScreenCaptureListener(
                    mWidth,
                    mHeight,
                   this,
                    imageReader,
                    virtualDisplay
                ), handler
            )


        } catch (e: Exception) {
            // The reader is closed on any failure; only a SecurityException also hides the overlay
            // and requests permission.
            imageReader?.close()
            if (e is SecurityException) {
                viewGetTextTranslate?.gone()
                requestPermissionScreenRecording()
            }
            e.printStackTrace()
        }
    }
}
