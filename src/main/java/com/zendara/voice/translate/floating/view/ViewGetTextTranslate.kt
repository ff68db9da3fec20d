/*
 * A floating overlay lets the user drag a crop box across the screen, runs ML Kit text recognition
 * on the matching part of a screenshot, and shows a translation in a box placed beside the crop.
 * Crop touches drive the flow: finger down shows the translating text, a move repositions the box,
 * and a drag release asks the callback for a screenshot. The screenshot then goes to cropImage,
 * which crops it, clears sourceText and starts recognition. Translation results come back through
 * the HandleTranslate callback and are cached and shown only when their source equals the current
 * sourceText. yOffset links the crop rect's view coordinates to the screenshot's screen
 * coordinates.
 */
package com.zendara.voice.translate.floating.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.RectF
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import app.periodcalendar.periodtracker.scan_image.cropper.CropImageView
import app.ui.floating.TextRecognitionSuccessListener
import app.ui.floating.TextRecognizedHandler

import com.zendara.voice.translate.R
import com.zendara.voice.translate.databinding.ViewCropTranslateBinding
import com.zendara.voice.translate.floating.service.InterfaceViewTranslateFloating
import com.zendara.voice.translate.model.HandleTranslate
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.utils.onClick
import com.zendara.voice.translate.utils.toPoint
import com.zendara.voice.translate.utils.visible
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.evsalix.floatingbubbleview.bubble.Bubble

class ViewGetTextTranslate(
    private val context: Context,
) : Bubble<View>(context, null, isClickInToCloseEnabled = true), InterfaceViewTranslateFloating {
    private val binding = ViewCropTranslateBinding.inflate(LayoutInflater.from(context))
    /**
     * Placeholder sizes until the post in init reads the laid-out root; positionTranslateView and
     * showViewCrop clamp against these values.
     */
    var width = 1
    var height = 1

    private var textRecognizerOptions: TextRecognizerOptionsInterface = TextRecognizerOptions.Builder().build()
    internal val handleTranslate: HandleTranslate = HandleTranslate(context)
    internal val mapTextTranslate: MutableMap<String, String> = mutableMapOf()
    internal var sourceText: String = ""
    // use this to run late code
    internal val handler = Handler(Looper.getMainLooper())
    private lateinit var textRecognizer: TextRecognizer
    /**
     * On-screen y of the root, captured once; it converts between crop-rect coordinates and screen
     * coordinates.
     */
    private var yOffset = 0
    internal var croppedBitmap: Bitmap? = null
    var callBack: CallBack? = null

    init {
        setRoot(binding.root)

        // Posted so it runs after layout, when the root has real dimensions; yOffset is only taken
        // while it is still zero.
        binding.root.post {
            width = binding.root.width
            height = binding.root.height
            if (this.yOffset == 0) {
                val viewLocation = IntArray(2)
                binding.root.getLocationOnScreen(viewLocation)
                this.yOffset = viewLocation[1]
            }
        }
        binding.cropImageView.addOnclickListener(object : CropImageView.CropViewListener {
            override fun singleClick() {
                gone()
                super.singleClick()
            }

            override fun onFingerDown(rectF: RectF) {
                showTranslatingText(context.getText(R.string.translating).toString())
                super.onFingerDown(rectF)
            }

            override fun onFingerMove(rectF: RectF) {
                positionTranslateView(rectF)
                super.onFingerMove(rectF)
            }

            override fun onFingerUp(rectF: RectF, isSingleClick: Boolean) {
                super.onFingerUp(rectF, isSingleClick)

                // A single tap has already hidden the overlay in singleClick, so only a drag asks
                // for a screenshot.
                if (!isSingleClick)
                    callBack?.screenShoot()
            }
        })

        binding.tvReadMore.onClick{
            // The target text is passed as an empty string; the caller receives only the source
            // text and both language codes.
            callBack?.readMore(sourceText, "", handleTranslate.sourceLanguage.code, handleTranslate.targetLanguage.code)
            gone()
        }

        // The first recognizer uses the default Latin options; changeLanguageSource replaces it
        // when the source language changes.
        textRecognizer = TextRecognition.getClient(textRecognizerOptions)

        val paramsF: WindowManager.LayoutParams = WindowManager.LayoutParams()

        paramsF.apply {
            // FLAG_NOT_FOCUSABLE leaves input focus with the app underneath, and
            // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen bounds.
            flags = (WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

            paramsF.width = WindowManager.LayoutParams.MATCH_PARENT
            paramsF.height = WindowManager.LayoutParams.MATCH_PARENT
            paramsF.x = 0
            paramsF.y = 0
            paramsF.gravity = Gravity.TOP or Gravity.START
            paramsF.format = PixelFormat.TRANSLUCENT
        }
        // From API 26 overlays must use TYPE_APPLICATION_OVERLAY; older versions use TYPE_PHONE.
        paramsF.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
        layoutParams = paramsF

        handleTranslate.addCallbackTranslate(object : HandleTranslate.CallbackTranslate {
            override fun translate(textSource: String, textTarget: String, status: Boolean) {
                callBack?.showViewFloating(true)
                // Drops results for text that is no longer current. The view update is posted to
                // the main looper, so it runs on the UI thread whichever thread delivers the
                // callback.
                if (sourceText == textSource) {
                    mapTextTranslate[textSource] = textTarget
                    handler.post{
                        showViewTranslate(textTarget)
                    }
                }
            }
        })

        show()
    }

    companion object {}

    // Sets the translation text without changing the translation box visibility
    internal fun showTranslatingText(text: String) {
        // Works on a copy of the crop rect; when there is none, positioning is skipped and only
        // the text changes.
        val rect = binding.cropImageView.cropRect?.let { RectF(it) }
        binding.tvTranslate.text = text
        positionTranslateView(rect)
    }

    interface CallBack {
        fun show(isShow: Boolean) {}
        fun startTranslate() {}
        fun readMore(textSource: String, textTarget: String, sourceCode: String, targetCode: String) {}
        fun screenShoot() {}
        fun showViewFloating(isShow: Boolean) {}
    }

    fun showViewTranslate(textTranslate: String) {
        binding.viewTranslate.visible()
        val rect = binding.cropImageView.cropRect?.let { RectF(it) }
        binding.tvTranslate.text = textTranslate
        positionTranslateView(rect)
    }

    // Places the translation box below the crop area, or above it when there is no room
    fun positionTranslateView(rectF: RectF?) {
        rectF?.let {
            val valueTranslateY = 10
            // Example: height 2000, box 300, crop top 100 and bottom 1800. Above fails
            // (100-10-300<0) and below fails (1800+10+300=2110>2000), so the box is pinned to
            // y=1700. Otherwise it goes below when it fits, else 10 px above the top.
            if ((rectF.top - valueTranslateY - binding.viewTranslate.height) < 0 && (rectF.bottom + valueTranslateY + binding.viewTranslate.height) > height) {
                binding.viewTranslate.y = (height - binding.viewTranslate.height).toFloat()
            } else {
                if (rectF.bottom + valueTranslateY + binding.viewTranslate.height <= height) {
                    binding.viewTranslate.y =
                        (rectF.bottom + valueTranslateY).toFloat()
                } else {
                    binding.viewTranslate.y =
                        (rectF.top - binding.viewTranslate.height - valueTranslateY).toFloat()
                }
            }
        }
    }

    fun gone() {
        callBack?.show(false)
        // Hiding the crop overlay asks the callback to show the floating view again.
        callBack?.showViewFloating(true)
        root.visibility = View.GONE
    }

    fun visible() {
        callBack?.show(true)
        root.visibility = View.VISIBLE
    }

    fun showViewCrop(y: Int) {
        visible()

        // Calculate the adjusted y coordinate by subtracting the y offset
        val adjustedY = y - yOffset

        // Retrieve the crop rectangle from the cropImageView
        val cropRect = binding.cropImageView.cropRect?.let {
            // Confined the bounds
            val top = 120
            val bottom = height
            val newTop = adjustedY - top
            val newBottom = adjustedY + top

            val topPosition = when {
                newTop < 0 -> 0 to 2 * top
                newBottom > bottom -> height - (2 * top) to height
                else -> newTop to newBottom
            }

            // The existing rect is changed in place and then assigned back, so the view takes the
            // new bounds.
            it.set(0, topPosition.first, width, topPosition.second)
            it
        }
        binding.cropImageView.cropRect = cropRect
        showViewTranslate(context.getString(R.string.translating))
    }

    override fun changeLanguageSource(resourceCode: String) {
        super.changeLanguageSource(resourceCode)

        // The recognizer is rebuilt only when the language really changes, and the old client is
        // closed before it is replaced.
        if (resourceCode != handleTranslate.sourceLanguage.code) {
            textRecognizerOptions = getTextRecognizerOptions(resourceCode)

            textRecognizer.close()

            textRecognizer = TextRecognition.getClient(textRecognizerOptions)

            handleTranslate.sourceLanguage = Language(resourceCode)
        }
    }

    override fun changeLanguageTarget(targetCode: String) {
        if (targetCode != handleTranslate.targetLanguage.code) {
            // reset map translate
            mapTextTranslate.clear()
            handleTranslate.targetLanguage = Language(targetCode)
        }
    }

    override fun changeLanguage(sourceCode: String, targetCode: String) {
        super.changeLanguage(sourceCode, targetCode)
    }

    // Crops the selected area and runs text recognition on it
    fun cropImage(bitmap: Bitmap) : Bitmap? {
        // Moving top and bottom by yOffset maps the crop rect onto the screenshot; left and right
        // stay unchanged. The 0f to 0f fallback is never used for a crop, because the let below
        // skips cropping when there is no rect.
        val (top, bottom) = binding.cropImageView.cropRect?.let {
            (it.top.toFloat() + yOffset) to (it.bottom.toFloat() + yOffset)
        } ?: (0f to 0f)

        binding.cropImageView.cropRect?.let {
            binding.cropImageView.getCroppedImage(
                bitmap = bitmap,
                points = RectF(it).apply {
                    this.top = top
                    this.bottom = bottom
                }.toPoint()
            ).let { bitmap ->
                croppedBitmap = bitmap

                // Clearing sourceText before recognition means a translation still arriving for
                // the previous text fails the check in the translate callback.
                sourceText = ""

                croppedBitmap?.let {
                    // A rotation of 0 is passed because the crop comes from an upright screenshot.
                    val image = InputImage.fromBitmap(it, 0)
                    textRecognizer.process(image)
                        .addOnSuccessListener(TextRecognitionSuccessListener(TextRecognizedHandler(this, it)))
                }
            }
            // Returns as soon as recognition has started; text results arrive later through the
            // success listener.
            return croppedBitmap
        }
        return null
    }

    override fun getTextRecognizerOptions(code: String): TextRecognizerOptionsInterface {
        return super.getTextRecognizerOptions(code)
    }
}
