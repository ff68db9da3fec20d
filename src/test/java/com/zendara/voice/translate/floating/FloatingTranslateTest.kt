package com.zendara.voice.translate.floating

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.media.Image
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendara.voice.translate.MainActivity
import com.zendara.voice.translate.R
import com.zendara.voice.translate.base.AppPreference
import com.zendara.voice.translate.floating.service.HigherApiScreenCaptureListener
import com.zendara.voice.translate.floating.service.TranslateScanHigher14Service
import com.zendara.voice.translate.testing.AppStart
import com.zendara.voice.translate.testing.awaitMain
import com.zendara.voice.translate.ui.scanimage.core.ocrhelper.JapaneseOcrHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.nio.ByteBuffer

/** J14: the floating translate bubble, started from the quick-translate screen (screen 320x470). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FloatingTranslateTest {

    private lateinit var main: MainActivity
    private lateinit var system: ServiceController<TranslateScanHigher14Service>
    private val service get() = system.get()

    @After
    fun stopApp() = stopKoin()

    private fun tap(view: View) {
        AppStart.idle(600)
        view.performClick()
        AppStart.idle(600)
    }

    /** Home → Quick translate → start; the system's part: it creates the service and binds to it. */
    private fun openQuickTranslateAndStart() {
        main = AppStart.main()
        tap(main.findViewById(R.id.viewQuickTranslate))
        system = Robolectric.buildService(TranslateScanHigher14Service::class.java).create()
        val intent = Intent(AppStart.app, TranslateScanHigher14Service::class.java)
        shadowOf(AppStart.app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(AppStart.app, TranslateScanHigher14Service::class.java), service.onBind(intent)
        )
        tap(main.findViewById(R.id.ivOffQuickTranslate))
    }

    /** The person allows screen capture in the system's consent screen. */
    private fun allowCapture() {
        val consent = shadowOf(main).peekNextStartedActivityForResult()
        assertEquals("com.android.systemui", consent.intent.component!!.packageName)
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_OK, Intent())
        AppStart.idle(1000)
    }

    /** A service that stopped itself and has no client left is destroyed by the system. */
    private fun assertStoppedAndDestroyed() {
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertFalse(main.translateServiceManager.isConnect)
        system.destroy()
    }

    private fun start() {
        ShadowSettings.setCanDrawOverlays(true)
        openQuickTranslateAndStart()
        allowCapture()
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    private fun drag(x0: Float, y0: Float, x1: Float, y1: Float) {
        val bubble = service.bindingIconSearch.root
        touch(bubble, MotionEvent.ACTION_DOWN, x0, y0)
        touch(bubble, MotionEvent.ACTION_MOVE, x1, y1)
        touch(bubble, MotionEvent.ACTION_UP, x1, y1)
        AppStart.idle(100)
    }

    /** The screen picture: black text on white at baseline y, through the capture reader's listener. */
    private fun capture(text: String, y: Float) {
        val screen = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)
        Canvas(screen).apply {
            drawColor(Color.WHITE)
            drawText(text, 20f, y, Paint().apply { color = Color.BLACK; textSize = 36f; isAntiAlias = true })
        }
        service.image = ScreenImage(screen)
        HigherApiScreenCaptureListener(service, 320, 470).onImageAvailable(service.imageReader!!)
    }

    /** One frame of the capture reader: a single RGBA plane holding the bitmap's pixels. */
    private class ScreenImage(private val bitmap: Bitmap) : Image() {
        private val pixels = ByteBuffer.allocate(bitmap.byteCount).also { bitmap.copyPixelsToBuffer(it); it.rewind() }
        override fun getFormat() = PixelFormat.RGBA_8888
        override fun getWidth() = bitmap.width
        override fun getHeight() = bitmap.height
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes(): Array<Plane> = arrayOf(object : Plane() {
            override fun getRowStride() = bitmap.rowBytes
            override fun getPixelStride() = 4
            override fun getBuffer(): ByteBuffer = pixels
        })
        override fun close() {}
    }

    @Test
    fun startShowsTheBubbleADragReleaseTranslatesTheTextUnderItAndADropOnCloseStops() {
        start()
        assertTrue(main.translateServiceManager.isConnect)
        assertTrue(service.bindingIconSearch.root.isAttachedToWindow)
        assertTrue(service.isHasPermissionScreenShoot)

        // Released at y 200: the band 80..320 is read and translated (en → es); the bubble hides meanwhile.
        drag(290f, 250f, 150f, 200f)
        val crop = service.viewGetTextTranslate!!.root
        assertEquals(View.GONE, service.bindingIconSearch.root.visibility)
        capture("HELLO WORLD", 200f)
        val result = crop.findViewById<TextView>(R.id.tvTranslate)
        awaitMain(60_000) { result.text.toString() == "HOLA MUNDO" }
        assertEquals(View.VISIBLE, crop.findViewById<View>(R.id.viewTranslate).visibility)

        // Read more opens the app's translate screen with the text and both languages.
        tap(crop.findViewById(R.id.tvReadMore))
        val open = shadowOf(AppStart.app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        assertEquals("action_start_translate", open.action)
        val bundle = open.getBundleExtra("key_bundle_translate_floating")!!
        assertEquals("HELLO WORLD", bundle.getString("key_data_text_source_translate_floating"))
        assertEquals("en", bundle.getString("key_data_code_source_translate_floating"))
        assertEquals("es", bundle.getString("key_data_code_target_translate_floating"))
        assertEquals(View.VISIBLE, service.bindingIconSearch.root.visibility)

        // The bubble rests at (275, 235) moved by (-140, -50); dropped on the close target (bottom centre) it stops.
        drag(150f, 200f, 160f, 392f)
        val preference = AppPreference(AppStart.app)
        assertEquals(135 to 185, preference.positionXFloating to preference.positionYFloating)
        assertStoppedAndDestroyed()
        assertFalse(service.bindingIconSearch.root.isAttachedToWindow)
        assertFalse(crop.isAttachedToWindow)
    }
}
