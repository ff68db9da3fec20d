/*
 * Robolectric tests for translating a photo. The home camera button opens the camera preview, and
 * the library button returns a generated photo to the crop screen. Translating then reads the
 * text, translates it and draws it on the scan screen. The tests also cover the free-use limit,
 * the notification's camera action while the camera is open, and a denied camera permission. A
 * fake back camera is registered with the camera service so CameraX can open it. NATIVE graphics
 * lets bitmaps hold real pixels. Private fields are read by reflection, and each test ends by
 * shutting down CameraX's provider and stopping Koin.
 */
package com.zendara.voice.translate.ui.scanimage

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.net.Uri
import android.os.SystemClock
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.camera.core.Camera
import androidx.camera.core.CameraState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.Fragment
import com.zendara.voice.translate.MainActivity
import com.zendara.voice.translate.R
import com.zendara.voice.translate.base.AppPreference
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.purchase.PurchaseActivity
import com.zendara.voice.translate.testing.AppStart
import com.zendara.voice.translate.testing.awaitMain
import com.zendara.voice.translate.ui.main.MainFragment
import com.zendara.voice.translate.ui.scanimage.customview.TextGraphic
import com.zendara.voice.translate.ui.scanimage.fragment.CropPhotoFragment
import com.zendara.voice.translate.ui.scanimage.fragment.PreviewCameraFragment
import com.zendara.voice.translate.ui.scanimage.fragment.ScanImageFragment
import com.zendara.voice.translate.ui.scanimage.viewmodel.ScanImageViewModel
import com.zendara.voice.translate.ui.translate.fragment.TranslateFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** J13: home camera → pick a photo → crop → OCR, translate and draw; the free-use limit; returning; a denied camera. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraTranslateTest {

    @After
    fun stopApp() {
        // CameraX keeps its provider (and this test's Application) in a static: shut it down for the next test.
        val provider = ProcessCameraProvider.getInstance(app)
        awaitMain { provider.isDone }
        val shutdown = provider.get().shutdownAsync()
        awaitMain { shutdown.isDone }
        stopKoin()
    }

    private val app get() = AppStart.app

    /**
     * Idling 600 ms before and after the click lets earlier work settle first, and then lets the
     * click's effects run before the caller checks anything.
     */
    private fun tap(view: View) {
        AppStart.idle(600)
        view.performClick()
        AppStart.idle(600)
    }

    /**
     * The screen is the last child fragment of the container's host, which is the one added most
     * recently.
     */
    private fun screen(main: MainActivity): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.containerView)!!.childFragmentManager.fragments.last()

    /** The device's back camera, as far as Robolectric's camera service holds one. */
    private fun addBackCamera() {
        // The camera is described as back-facing, LIMITED level, backward compatible, rotated 90
        // degrees, with a 1280×720 active array.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1280, 720))
            // Output formats in their HAL form: BLOB (JPEG), IMPLEMENTATION_DEFINED (PRIVATE), YCbCr_420_888.
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().apply {
                // Three formats times three sizes gives nine output entries in the stream
                // configuration map.
                for (format in intArrayOf(0x21, 0x22, 0x23)) for (size in listOf(Size(1280, 720), Size(640, 480), Size(320, 240))) {
                    addOutputSize(format, size)
                }
            }.build())
        }
        // The camera is registered under id "0", so CameraX can list it and bind to it.
        shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera("0", characteristics)
    }

    /** A photo of dark text on a light background, as the picker hands it on. */
    private fun photo(): Uri {
        // The bitmap is 900×1200 with two lines of 56 px text at y = 110 and 200, dark on light so
        // the text can be recognized.
        val bitmap = Bitmap.createBitmap(900, 1200, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply { color = Color.rgb(20, 20, 40); textSize = 56f; isAntiAlias = true }
        Canvas(bitmap).apply {
            drawColor(Color.rgb(250, 248, 235))
            drawText("HELLO GOOD WORLD", 40f, 110f, paint)
            drawText("THE RED HOUSE", 40f, 200f, paint)
        }
        val file = File(app.cacheDir, "photo.png")
        // Each call writes photo.png in the cache dir anew and returns its file Uri, the way a
        // picker result would carry it.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Home camera button → library → the picked photo → the crop screen with the photo loaded. */
    private fun openCrop(main: MainActivity): CropPhotoFragment {
        tap(main.findViewById(R.id.ivCameraLayoutInputHome))
        val preview = screen(main) as PreviewCameraFragment
        // The preview binds the back camera once its enter animation ends.
        awaitMain { camera(preview)?.cameraInfo?.cameraState?.value?.type == CameraState.Type.OPEN }
        tap(preview.binding.ivOpenLibrary)
        // The library button starts an activity for result. Its intent is answered with RESULT_OK
        // and the photo Uri as data.
        val pick = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo()))
        AppStart.idle()
        val crop = screen(main) as CropPhotoFragment
        // The crop view loads the image asynchronously, and getCroppedImage stays null until it
        // has loaded.
        awaitMain { crop.binding.cropImageView.getCroppedImage() != null }
        return crop
    }

    /** The notification's camera action reaching the running main screen. */
    private fun notificationCamera(main: MainActivity) {
        // onNewIntent is protected, so it is called by reflection with the camera action, as a
        // notification would deliver it to the running activity.
        ReflectionHelpers.callInstanceMethod<Unit>(main, "onNewIntent",
            ReflectionHelpers.ClassParameter.from(Intent::class.java, Intent(app, MainActivity::class.java).setAction("action_start_camera")))
        AppStart.idle()
    }

    /**
     * The private camera field stays null until the preview has bound a camera.
     */
    private fun camera(preview: PreviewCameraFragment) =
        PreviewCameraFragment::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(preview) as Camera?

    @Suppress("UNCHECKED_CAST")
    private fun translations(vm: ScanImageViewModel) =
        ScanImageViewModel::class.java.getDeclaredField("translatedOcrResultMap")
            .apply { isAccessible = true }.get(vm) as Map<Rect, String>

    private fun shown(scan: ScanImageFragment) = (scan.binding.preview.drawable as BitmapDrawable).bitmap

    /**
     * The dialog's text is read before the tap, because the tap may dismiss the dialog.
     */
    private fun lastDialogTap(id: Int): String {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val text = dialog.findViewById<TextView>(R.id.edtTextCopy).text.toString()
        tap(dialog.findViewById(id))
        return text
    }

    @Test
    fun aPickedPhotoIsReadTranslatedAndDrawn() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        addBackCamera()
        val main = AppStart.main()
        // The stored image count is read before translating, so the single increment can be
        // checked.
        val count = AppPreference(app).countTranslateImage
        tap(openCrop(main).binding.tvTranslateCropPhoto)
        val scan = screen(main) as ScanImageFragment
        val vm = scan.viewModel
        awaitMain { vm.bitmapAfterTranslate.value != null }

        val text = "HELLO GOOD WORLD\nTHE RED HOUSE"
        assertEquals(text, vm.textObject!!.text)
        // Both lines fall in one block, so the map has exactly one entry.
        val (block, translated) = translations(vm).entries.single()
        assertEquals("HOLA BUENO MUNDO\nEL ROJO CASA", translated)
        val original = vm.originalBitmap!!
        val annotated = vm.bitmapAfterTranslate.value!!
        // The translation is drawn over the block, so its center pixel must change. A pixel 20 px
        // below the block must stay the same, showing the drawing stays inside the block.
        assertNotEquals(original.getPixel(block.centerX(), block.centerY()), annotated.getPixel(block.centerX(), block.centerY()))
        assertEquals(original.getPixel(block.centerX(), block.bottom + 20), annotated.getPixel(block.centerX(), block.bottom + 20))
        assertEquals(count + 1, AppPreference(app).countTranslateImage)
        // The preview must show the exact annotated bitmap instance, not a copy.
        assertSame(annotated, shown(scan))
        val overlay = scan.binding.graphicOverlay
        assertEquals(View.GONE, overlay.visibility) // no outlines over the translated picture

        // Toggle original/translated.
        tap(scan.binding.btnToggleShowOriginalPhoto)
        assertSame(original, shown(scan))
        assertEquals(View.VISIBLE, overlay.visibility)
        // On the original each outline sits on its word as the preview shows it.
        overlay.draw(Canvas(Bitmap.createBitmap(overlay.width, overlay.height, Bitmap.Config.ARGB_8888))) // as the screen draws it
        val graphic = ScanImageFragment::class.java.getDeclaredField("textGraphic").apply { isAccessible = true }.get(scan) as TextGraphic
        val words = vm.textObject!!.textBlocks.flatMap { it.lines }.flatMap { it.elements }
        // onScreen maps a word's bounding box through the preview's image matrix into the
        // coordinates the overlay draws in.
        fun onScreen(word: String) = RectF(words.first { it.text == word }.boundingBox).also { scan.binding.preview.imageMatrix.mapRect(it) }
        // Six outlines, one per word: HELLO, GOOD and WORLD, then THE, RED and HOUSE.
        assertEquals(6, graphic.mapRect.size)
        for (copy in graphic.mapRect.values) {
            // The box grows by 2 px on each side, which allows for rounding in the outline points.
            val box = onScreen(copy.text).apply { inset(-2f, -2f) }
            copy.points!!.forEach { assertTrue("${copy.text}: outline at $it, word at $box", box.contains(it!!.x, it.y)) }
        }
        // A finger drawn from HELLO's letters to GOOD's opens the copy dialog with those two words.
        val (from, to) = onScreen("HELLO") to onScreen("GOOD")
        val now = SystemClock.uptimeMillis()
        // Down on HELLO, a move to GOOD 50 ms later, and up at 100 ms make one drag across both
        // words.
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from.centerX(), from.centerY(), 0))
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, to.centerX(), to.centerY(), 0))
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, to.centerX(), to.centerY(), 0))
        assertEquals("HELLO GOOD", lastDialogTap(R.id.tvCancel))
        tap(scan.binding.btnToggleShowOriginalPhoto)
        assertSame(annotated, shown(scan))

        // Copy all puts the recognized text on the clipboard.
        tap(scan.binding.tvCopyScanImage)
        // Copy all shows the full recognized text in the dialog; tapping Copy puts that text on
        // the clipboard.
        assertEquals(text, lastDialogTap(R.id.tvCopy))
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // A new target language translates the blocks again.
        tap(scan.binding.viewSelectLanguage.binding.tvTargetLanguageTranslate)
        // The dialog's onSelect callback is called directly with French, as selecting a language
        // would call it.
        scan.binding.viewSelectLanguage.selectLanguageDialog!!.onSelect!!(true, Language("fr"))
        // The check uses a new bitmap instance (!==), which proves the blocks were drawn again for
        // the new language.
        awaitMain { vm.bitmapAfterTranslate.value !== annotated }
        assertEquals("BONJOUR BON MONDE\nLE ROUGE MAISON", translations(vm).values.single())

        // Image to text opens the translate screen with the recognized text.
        tap(scan.binding.tvImageToText)
        // Image to text navigates to the translate screen with the recognized text in its input.
        val translate = screen(main) as TranslateFragment
        assertEquals(text, translate.binding.edtInputTranslate.text.toString())
    }

    @Test
    fun aFreeUserAfterElevenPhotosGetsThePurchaseScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        addBackCamera()
        val main = AppStart.main()
        // With 11 photos already counted, the next translation is over the free limit.
        AppPreference(app).countTranslateImage = 11
        val crop = openCrop(main)
        // Every started activity queued so far is drained, so the next check sees only the one
        // started by the tap.
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        tap(crop.binding.tvTranslateCropPhoto)
        assertEquals(PurchaseActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The crop screen stays in front, and the translation does not run.
        assertSame(crop, screen(main))
    }

    @Test
    fun backOnTheCameraScreenTheNotificationDoesNotOpenItAgain() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        addBackCamera()
        val main = AppStart.main()
        openCrop(main)
        // Back from the crop screen returns to the camera preview.
        main.onBackPressedDispatcher.onBackPressed()
        AppStart.idle()
        val preview = screen(main) as PreviewCameraFragment
        notificationCamera(main)
        // The same preview instance stays in front, so the camera action does not open a second
        // preview.
        assertSame(preview, screen(main))
    }

    @Test
    fun aDeniedCameraShowsTheSettingsDialogAndGoesBack() {
        // Notifications allowed already, so the start asks for nothing (an activity asks one set at a time).
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        addBackCamera()
        val main = AppStart.main()
        // deny answers the last permission request the way the framework returns it: the requested
        // names plus a DENIED result under the requestPermissions key. It first checks that only
        // CAMERA was asked for.
        fun deny() {
            val request = shadowOf(main).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
            val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED))
            shadowOf(main).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer)
            AppStart.idle()
        }
        // The home camera button asks; a permanent denial offers the settings.
        tap(main.findViewById(R.id.ivCameraLayoutInputHome))
        deny()
        // Per the comment above, a denial at this point must show the dialog that offers the
        // settings.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDismiss))
        // Dismissing the dialog leaves the user on the main screen, and no camera screen opens.
        assertTrue(screen(main) is MainFragment)

        // The notification's camera action opens the camera screen, which asks again; its dialog goes back.
        notificationCamera(main)
        // The camera action opens the preview screen, which asks for the camera again.
        assertTrue(screen(main) is PreviewCameraFragment)
        deny()
        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog.findViewById(R.id.tvSetting))
        // The Setting button opens the app details settings page; Dismiss afterwards goes back to
        // the main screen.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        tap(dialog.findViewById(R.id.tvDismiss))
        assertTrue(screen(main) is MainFragment)
        // No dialog may still be showing at the end.
        assertNull(ShadowDialog.getShownDialogs().firstOrNull { it.isShowing })
    }
}
