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
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendara.voice.translate.MainActivity
import com.zendara.voice.translate.R
import com.zendara.voice.translate.base.AppPreference
import com.zendara.voice.translate.floating.activity.RequestPermissionScreenRecording
import com.zendara.voice.translate.floating.adapter.SelectLanguagePopupAdapter
import com.zendara.voice.translate.floating.service.BaseTranslateService
import com.zendara.voice.translate.floating.service.HigherApiScreenCaptureListener
import com.zendara.voice.translate.floating.view.ViewTranslatePager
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
import org.koin.java.KoinJavaComponent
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

    /** A tap on the bubble opens its menu in place of the bubble. */
    private fun openMenu() {
        val bubble = service.bindingIconSearch.root
        touch(bubble, MotionEvent.ACTION_DOWN, 290f, 250f)
        touch(bubble, MotionEvent.ACTION_UP, 290f, 250f)
        AppStart.idle(100)
        assertFalse(bubble.isAttachedToWindow)
    }

    /** The view with this id in the window shown last that holds one. */
    private fun <T : View> shown(id: Int): T =
        WindowManagerGlobal.getInstance().windowViews.mapNotNull { it.findViewById<T>(id) }.last()

    private fun pickInLatestPopup(code: String) {
        val list = shown<RecyclerView>(R.id.rvSelectLanguageFloating)
        val index = (list.adapter as SelectLanguagePopupAdapter).getData().indexOfFirst { it.code == code }
        list.scrollToPosition(index)
        AppStart.idle(100)
        tap(list.findViewHolderForAdapterPosition(index)!!.itemView)
    }

    /** The drawable the quick-translate screen's start/stop button shows. */
    private fun buttonIcon() =
        shadowOf(main.findViewById<ImageView>(R.id.ivOffQuickTranslate).drawable).createdFromResId

    /** The language pair the quick-translate screen shows. */
    private fun appLanguages(): Pair<String, String> {
        AppStart.idle(100)
        return main.findViewById<TextView>(R.id.tvSourceLanguageTranslate).text.toString() to
            main.findViewById<TextView>(R.id.tvTargetLanguageTranslate).text.toString()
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
        assertEquals(R.drawable.ic_on_quick_translate, buttonIcon())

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
        assertEquals(R.drawable.ic_off_quick_translate, buttonIcon())
    }

    @Test
    fun wholePageModeDrawsTranslatedBoxesASourcePickSwitchesItsReaderAndTheMenuCloseStops() {
        start()
        openMenu()
        tap(shown(R.id.viewTranslateAllFloating))
        assertTrue(service.bindingIconSearch.root.isAttachedToWindow)
        capture("HELLO WORLD", 200f)
        val pager = BaseTranslateService::class.java.getDeclaredField("viewTranslatePager")
            .apply { isAccessible = true }.get(service) as ViewTranslatePager
        awaitMain(60_000) { pager.binding.viewTextTranslateFloating.visibility == View.VISIBLE }
        val (box, text) = pager.translatedTexts.entries.single()
        assertEquals("HOLA MUNDO", text)
        val drawn = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)
        pager.binding.viewTextTranslateFloating.draw(Canvas(drawn))
        // The box (#E4505050) lies round the text's place on the transparent overlay.
        assertEquals(0x50.toFloat(), Color.red(drawn.getPixel(box.left - 1, box.centerY())).toFloat(), 2f)
        assertEquals(0, drawn.getPixel(box.left - 10, box.centerY()))

        // The source picker (en → ja) switches the page's reader to Japanese and tells the app.
        tap(pager.binding.tvSourceLanguageTranslatePage)
        pickInLatestPopup("ja")
        assertTrue(pager.ocrHelper is JapaneseOcrHelper)
        assertEquals("Japanese", appLanguages().first)

        // The menu's back arrow folds it into the bubble; its camera row opens the app's camera.
        openMenu()
        tap(shown(R.id.ivBackFloating))
        assertTrue(service.bindingIconSearch.root.isAttachedToWindow)
        openMenu()
        tap(shown(R.id.viewCameraFloating))
        assertEquals("action_start_camera", shadowOf(AppStart.app).nextStartedActivity.action)

        // Close in the menu saves the bubble where it rests (the start corner) and takes every window off.
        openMenu()
        tap(shown(R.id.viewCloseFloating))
        val preference = AppPreference(AppStart.app)
        assertEquals(275 to 235, preference.positionXFloating to preference.positionYFloating)
        assertStoppedAndDestroyed()
        assertFalse(pager.binding.root.isAttachedToWindow)
        assertFalse(service.viewGetTextTranslate!!.root.isAttachedToWindow)
    }

    @Test
    fun overlayAskThenTheTextPopupTranslatesSwapsOpensTheAppAndTheAppButtonStops() {
        // Without the overlay permission the app explains it; "allow" opens the system setting.
        openQuickTranslateAndStart()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSetting).performClick()
        val setting = shadowOf(main).peekNextStartedActivityForResult()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, setting.intent.action)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(main).receiveResult(setting.intent, Activity.RESULT_CANCELED, null)
        allowCapture()
        assertTrue(main.translateServiceManager.isConnect)

        openMenu()
        tap(shown(R.id.viewShowPopupFloating))
        val input = shown<TextView>(R.id.edtTextSourceFloating)
        input.text = "hello world"
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val result = shown<TextView>(R.id.tvTargetFloating)
        awaitMain { result.text.toString() == "hola mundo" }
        tap(shown<View>(R.id.viewTargetLanguage).findViewById(R.id.ivVolumeFloating))
        val speech = shadowOf(KoinJavaComponent.get<TextToSpeech>(TextToSpeech::class.java))
        assertEquals("hola mundo" to "es", speech.lastSpokenText to speech.currentLanguage.language)

        // Swap exchanges the languages here and in the app.
        tap(shown(R.id.ivSwapLanguageTranslate))
        assertEquals("Spanish", shown<TextView>(R.id.tvSourceLanguageTranslate).text.toString())
        assertEquals("Spanish" to "English", appLanguages())

        // The open-in-app icon hands the typed text to the app and closes the popup.
        tap(shown(R.id.ivExpandFloating))
        val open = shadowOf(AppStart.app).nextStartedActivity
        assertEquals("action_start_translate", open.action)
        assertEquals("hello world", open.getBundleExtra("key_bundle_translate_floating")!!
            .getString("key_data_text_source_translate_floating"))
        assertFalse(input.isAttachedToWindow)

        // Once the system ends the capture, a drag-release asks for consent again from a screen of its own.
        service.onStopMediaProjection()
        drag(290f, 250f, 150f, 200f)
        val ask = AppStart.next() as RequestPermissionScreenRecording
        val consent = shadowOf(ask).peekNextStartedActivityForResult()
        shadowOf(ask).receiveResult(consent.intent, Activity.RESULT_OK, Intent())
        AppStart.idle(1000)
        assertTrue(service.isHasPermissionScreenShoot)
        assertTrue(ask.isFinishing)

        // The app's button stops the service.
        tap(main.findViewById(R.id.ivOffQuickTranslate))
        assertStoppedAndDestroyed()
    }
}
