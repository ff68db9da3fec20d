/*
 * Captures the screen through one long-lived virtual display that mirrors into an ImageReader,
 * created on the first scan and kept until the projection stops. Each scan closes the image it
 * holds, takes the newest frame from the reader and makes sure the display exists. New frames go
 * to HigherApiScreenCaptureListener on handler. onStopMediaProjection clears the permission flag
 * and releases the display, image and reader, so a later grant rebuilds them.
 */
package com.zendara.voice.translate.floating.service

import android.content.res.Resources
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.media.Image
import android.media.ImageReader
import android.hardware.display.VirtualDisplay
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
class TranslateScanHigher14Service : BaseScanTranslateService() {
    private var virtualDisplay: VirtualDisplay? = null
    internal var imageReader: ImageReader? = null
    internal var image: Image? = null
    override fun scan() {
        super.scan()
        try {
            // The held image is closed before the next is acquired, because the reader buffers at
            // most two images.
            image?.close()
            image = imageReader?.acquireLatestImage()
            setUpVirtualDisplay()

        } catch (e: Exception) {
            // Only a SecurityException hides the overlay and requests permission again; other
            // errors are only printed.
            if (e is SecurityException) {
                viewGetTextTranslate?.gone()
                requestPermissionScreenRecording()
            }
            e.printStackTrace()
        }
    }

    private fun setUpVirtualDisplay() {
        // Setup runs once per projection; onStopMediaProjection sets the display back to null so
        // it can be rebuilt.
        if (virtualDisplay == null) {
            val displayMetrics = Resources.getSystem().displayMetrics
            var mWidth = displayMetrics.widthPixels
            var mHeight = displayMetrics.heightPixels
            var mDensity = displayMetrics.densityDpi

            // A size from sizeScreen replaces the system metrics, and density is then forced to
            // 1.
            sizeScreen?.let { (width, height) ->
                mWidth = width
                mHeight = height
                // For example, if sizeScreen is 1080 by 2400, the reader and display are 1080 by
                // 2400 at density 1 whatever the device dpi is.
                mDensity = 1
            }
            imageReader = ImageReader.newInstance(mWidth, mHeight, PixelFormat.RGBA_8888, 2)
            // If mediaProjection is null, virtualDisplay stays null, so the next scan runs this
            // setup again with a new reader.
            virtualDisplay = mediaProjection?.createVirtualDisplay(
                "ScreenCapture",
                mWidth, mHeight,
                mDensity,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                imageReader!!.surface, null, null
            )
            imageReader!!.setOnImageAvailableListener(
                HigherApiScreenCaptureListener(
                    this,
                    mWidth,
                    mHeight
                ), handler
            )
        }
    }

    override fun onStopMediaProjection() {
        super.onStopMediaProjection()
        // With the flag false, the next handleTranslate requests permission instead of scanning.
        isHasPermissionScreenShoot = false

        virtualDisplay?.release()
        virtualDisplay = null
        image?.close()
        image = null
        imageReader?.close()
        imageReader = null
    }

}
