/*
 * Adds screen capture scanning to the translate service by building a ViewGetTextTranslate overlay
 * on create and routing its callbacks (show, screenshot, read more, floating icon) back into the
 * service. The screen capture grant comes in through setUpMediaProjection, which stores the result
 * code and intent, creates the projection and sets isHasPermissionScreenShoot. handleTranslate
 * then either shows the crop view and schedules scan, or asks for screen recording permission.
 * scan and onStopMediaProjection are empty hooks for subclasses, which pass captured bitmaps to
 * scanSuccess. Language changes reach the overlay after the base class handles them.
 */
package com.zendara.voice.translate.floating.service

import android.content.Intent
import android.graphics.Bitmap
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import com.zendara.voice.translate.floating.view.ViewGetTextTranslate

abstract class BaseScanTranslateService : BaseTranslateService() {
    /**
     * Null until setUpMediaProjection succeeds; subclasses build their virtual displays from it,
     * so no capture happens while it is null.
     */
    var mediaProjection: MediaProjection? = null
    /**
     * Decides the branch in handleTranslate: true schedules a scan, false requests permission
     * instead.
     */
    var isHasPermissionScreenShoot = false
    var viewGetTextTranslate: ViewGetTextTranslate? = null
    /**
     * Kept with data so a subclass can call setUpMediaProjection again with the same grant, as the
     * lower-API service does on every scan.
     */
    var resultCode: Int? = null
    var data: Intent? = null

    companion object {}

    override fun setupOnCreate() {
        super.setupOnCreate()
        // Built with the application context and removed again in onDestroy.
        viewGetTextTranslate = ViewGetTextTranslate(applicationContext)
        viewGetTextTranslate?.callBack = object : ViewGetTextTranslate.CallBack {
            override fun show(isShow: Boolean) {
                // The floating button is hidden while the overlay shows and shown again when the
                // overlay hides.
                visibilityFloatingButton(!isShow)
            }

            override fun screenShoot() {
                // A screenshot request from the overlay starts a scan at once, with no delay.
                scan()
                super.screenShoot()
            }

            override fun readMore(
                textSource: String,
                textTarget: String,
                sourceCode: String,
                targetCode: String
            ) {
                startActivityTranslate(
                    textSource,
                    textTarget,
                    sourceCode,
                    targetCode
                )
                super.readMore(textSource, textTarget, sourceCode, targetCode)
            }

            override fun showViewFloating(isShow: Boolean) {
                super.showViewFloating(isShow)
                setVisibilityIconFloating(isShow)
            }

            override fun startTranslate() {
            }
        }
    }

    override fun onDestroy() {
        // The overlay is removed before the base teardown runs.
        viewGetTextTranslate?.remove()
        super.onDestroy()
    }

    open fun scan() {

    }

    override fun translatePage() {
        super.translatePage()
        scan()
    }

    override fun setUpMediaProjection(resultCode: Int?, data: Intent?) {
        // Both arguments must be non-null; otherwise nothing is stored and the permission flag
        // keeps its previous value.
        data?.let { itIntent ->
            resultCode?.let {
                try {
                    // The flag is set before getMediaProjection runs, and is cleared again if
                    // that call throws.
                    isHasPermissionScreenShoot = true
                    this.resultCode = it
                    this.data = itIntent
                    mediaProjection =
                        (getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager).getMediaProjection(
                            it,
                            itIntent
                        )
                    // When the projection stops, onStopMediaProjection lets subclasses release
                    // their capture objects; the callback runs on handler.
                    mediaProjection?.registerCallback(object : MediaProjection.Callback() {
                        override fun onStop() {
                            onStopMediaProjection()
                        }
                    }, handler)
                } catch (e: Exception) {
                    isHasPermissionScreenShoot = false
                    e.printStackTrace()
                }
            }
        }
    }

    open fun onStopMediaProjection() {

    }

    override fun changeLanguage(resourceCode: String, targetCode: String) {
        super.changeLanguage(resourceCode, targetCode)
        viewGetTextTranslate?.changeLanguage(resourceCode,targetCode)
    }

    override fun changeLanguageSource(resourceCode: String) {
        super.changeLanguageSource(resourceCode)
        viewGetTextTranslate?.changeLanguageSource(resourceCode)
    }

    override fun changeLanguageTarget(targetCode: String) {
        super.changeLanguageTarget(targetCode)
        viewGetTextTranslate?.changeLanguageTarget(targetCode)
    }

    open fun scanSuccess(screenshotBitmap: Bitmap?) {
        // Outside page mode a captured bitmap is ignored unless a subclass overrides this.
        if (isTranslatePageMode){
            translatePage(screenshotBitmap)
        }
    }

    /**
     * A single instance, so removeCallbacks can cancel a scan that is still pending.
     */
    val scanRunnable = Runnable {
        scan()
    }

    override fun handleTranslate(x: Float, y: Float) {
        super.handleTranslate(x, y)
        if (isHasPermissionScreenShoot) {
            viewGetTextTranslate?.showViewCrop(y.toInt())
            // Removing first makes repeated taps collapse into one scan, which runs 50 ms after
            // the last tap.
            handlerUI.removeCallbacks(scanRunnable)
            handlerUI.postDelayed(scanRunnable, 50)
        } else {
            requestPermissionScreenRecording()
        }
    }
}
