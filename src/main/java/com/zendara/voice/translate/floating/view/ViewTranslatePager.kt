/*
 * Shows a full-screen overlay that cuts a captured bitmap down to the area it covers, runs text
 * recognition on that crop, translates each recognized block and draws the translations over the
 * capture. startTranslate shows the overlay, then recognizeBitmap posts to the root view, crops,
 * starts the scan animation and launches an IO job that runs the OCR step and then translate().
 * translate() translates all blocks in parallel in a supervised scope and posts the map back to
 * the main thread for display. The stopped flag is shared by these steps: stopTranslate sets it so
 * pending work returns empty and skips results and error toasts. Language changes update the
 * translator and, for the source, swap the OCR helper.
 */
package com.zendara.voice.translate.floating.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.periodcalendar.periodtracker.scan_image.cropper.CropImageView
import app.ui.floating.LanguageSelectedLambda
import app.ui.floating.ResetStatusTextLambda
import app.ui.floating.ShowSourceMenuLambda
import app.ui.floating.ShowTargetMenuLambda
import app.ui.floating.StopTranslateOnButtonClick
import app.ui.floating.StopTranslateOnViewClick
import app.ui.floating.translateOcrBlock
import com.zendara.voice.translate.R
import com.zendara.voice.translate.base.AppPreference
import com.zendara.voice.translate.databinding.ViewTranslatePagerBinding
import com.zendara.voice.translate.floating.adapter.SelectLanguagePopupAdapter
import com.zendara.voice.translate.floating.service.InterfaceFloating
import com.zendara.voice.translate.floating.service.InterfaceViewTranslateFloating
import com.zendara.voice.translate.model.HandleTranslate
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.ui.scanimage.core.ocrhelper.FactoryOcrHelper
import com.zendara.voice.translate.ui.scanimage.core.ocrhelper.OcrHelper
import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.onClick
import com.zendara.voice.translate.utils.toPoint
import com.zendara.voice.translate.utils.visible
import com.google.mlkit.vision.text.Text
import com.evsalix.floatingbubbleview.bubble.Bubble
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class ViewTranslatePager(context: Context) : Bubble<View>(context, null, false, false),
    InterfaceViewTranslateFloating {
    /**
     * onDismiss defaults to doing nothing and is called by stopTranslate after the overlay is
     * removed.
     */
    interface CallBackTranslatePage : InterfaceFloating {
        fun onDismiss() {}
    }

    var callBackTranslatePage: CallBackTranslatePage? = null
    /**
     * Assigned only inside the runnable posted by processTranslationResult, so reading it before
     * the first translation finishes throws.
     */
    internal lateinit var translatedTexts: Map<Rect, String>
    /**
     * Keyed by block bounds; set to an empty map when the crop is null, and translate() needs it
     * set before it runs because it is lateinit.
     */
    internal lateinit var textBlocks: Map<Rect, Text.TextBlock>
    internal var ocrText: Text? = null
    /**
     * Holds the full capture passed to recognizeBitmap, not the crop; this is what the result view
     * is given to draw on.
     */
    internal var bitmap: Bitmap? = null
    private val appContext = context
    private val appPreference: AppPreference by KoinJavaComponent.inject(AppPreference::class.java)
    internal val binding = ViewTranslatePagerBinding.inflate(LayoutInflater.from(context))
    /**
     * Screen y of the root's top edge, measured once and cached; -1 means not measured yet, and
     * the expand button sets it back to -1 to force a fresh measurement.
     */
    private var currentIndex = -1
    private val ocrHelperFactory: Lazy<FactoryOcrHelper> = lazy { FactoryOcrHelper() }
    /**
     * Chosen from the saved source language when the overlay is built, and replaced whenever
     * changeLanguageSource gets a new code.
     */
    internal var ocrHelper: OcrHelper = ocrHelperFactory.value.getOrcHelper(
        appPreference.translateSourceLanguage
    )
    /**
     * SupervisorJob keeps the scope alive after a failed translation, so later translate() calls
     * can still launch. The handler runs on an IO thread, so it posts the toast and animation stop
     * to the view.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
            binding.animationScanImage.post {
                toast(R.string.error_when_reading_text)
                stopAnimation()
            }
        })
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private var translateJob: Job? = null
    internal val translator = HandleTranslate(context)
    internal var stopped = false

    /**
     * The super call always runs, but the OCR helper, translator and label change only when the
     * code differs from the current source, so picking the same language again keeps the existing
     * helper.
     */
    override fun changeLanguageSource(resourceCode: String) {
        super.changeLanguageSource(resourceCode)
        if (resourceCode != translator.sourceLanguage.code) {
            ocrHelper = ocrHelperFactory.value.getOrcHelper(resourceCode)
            translator.sourceLanguage = Language(resourceCode)
            refreshSourceLanguageText()
        }
    }

    override fun changeLanguageTarget(targetCode: String) {
        if (targetCode != translator.targetLanguage.code) {
            translator.targetLanguage = Language(targetCode)
            refreshTargetLanguageText()
        }
    }

    init {
        setRoot(binding.root)
        // A non-focusable, full-screen overlay lets key input keep going to the app underneath.
        // TYPE_APPLICATION_OVERLAY is the overlay type required from API 26, and TYPE_PHONE is
        // used below that.
        layoutParams = WindowManager.LayoutParams().apply {
            flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            x = 0
            y = 0
            gravity = Gravity.START or Gravity.TOP
            format = PixelFormat.TRANSLUCENT
            type =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
        }
        // Labels start from the translator's initial languages.
        refreshSourceLanguageText()
        refreshTargetLanguageText()

        binding.animationScanImage.onClick(action = StopTranslateOnViewClick(this))
        binding.viewTextTranslateFloating.callbackSingleClick = ResetStatusTextLambda(this)
        binding.tvSourceLanguageTranslatePage.onClick(action = ShowSourceMenuLambda(this))
        binding.tvTargetLanguageTranslatePage.onClick(action = ShowTargetMenuLambda(this))
        // Clears the shown result and forgets the measured top so the next recognition measures it
        // again.
        binding.ivExpandSelectLanguageTranslatePage.onClick {
            currentIndex = -1
            binding.viewTextTranslateFloating.bitmap = null
            binding.viewTextTranslateFloating.gone()
            binding.viewTextTranslateFloating.update(mapOf())
        }
        binding.ivCloseSelectLanguageTranslatePage.onClick(action = StopTranslateOnButtonClick(this))
    }

    /**
     * show() comes first so the root is attached and laid out by the time recognizeBitmap's posted
     * crop reads its size and position.
     */
    fun startTranslate(bitmap: Bitmap?) {
        show()
        recognizeBitmap(bitmap)
    }

    /**
     * stopped is set before the view is cleared and removed, so a translation still running
     * returns empty and does not post its result.
     */
    fun stopTranslate() {
        stopped = true
        binding.viewTextTranslateFloating.bitmap = null
        binding.viewTextTranslateFloating.gone()
        binding.viewTextTranslateFloating.update(mapOf())
        remove()
        callBackTranslatePage?.onDismiss()
    }

    /**
     * Popup size comes from fixed dimensions. The popup is made focusable so it can take touches
     * even though the overlay window itself is not focusable. The adapter highlights the
     * translator's current source or target language.
     */
    internal fun showMenuOnOptionClick(
        view: View,
        isSource: Boolean,
        onSelected: (Language) -> Unit
    ) {
        val popupView = LayoutInflater.from(appContext)
            .inflate(R.layout.view_menu_select_language_floating, null, false)
        val popupHeight =
            appContext.resources.getDimension(com.obroria.designsystem.R.dimen.px400).toInt()
        val popupWindow = PopupWindow(
            popupView,
            appContext.resources.getDimension(com.obroria.designsystem.R.dimen.px160).toInt(),
            popupHeight,
            false
        )
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.elevation = 10f
        val adapter = SelectLanguagePopupAdapter(LanguageSelectedLambda(popupWindow, onSelected))
        adapter.isSource = isSource
        adapter.languageSelected =
            if (isSource) translator.sourceLanguage else translator.targetLanguage
        popupView.findViewById<RecyclerView>(R.id.rvSelectLanguageFloating).adapter = adapter
        adapter.setData(translator.getAllLanguages(), false)
        popupWindow.showAsDropDown(view)
        popupWindow.setOnDismissListener { }
    }

    /**
     * A language with no display name, such as an empty detection code, shows the
     * language-detection label.
     */
    internal fun refreshSourceLanguageText() {
        binding.tvSourceLanguageTranslatePage.text =
            translator.sourceLanguage.displayFullName
                ?: appContext.getString(R.string.language_detection)
    }

    internal fun refreshTargetLanguageText() {
        binding.tvTargetLanguageTranslatePage.text =
            translator.targetLanguage.displayFullName ?: appContext.getString(
                R.string.language_detection
            )
    }

    /**
     * Toggles between showing and hiding the original image.
     */
    internal fun setStatusTextOrigin() {
        if (binding.ivOriginTranslatePage.visibility == View.VISIBLE) {
            binding.ivOriginTranslatePage.gone()
        } else {
            binding.ivOriginTranslatePage.visible()
        }
    }

    private fun startAnimation() {
        binding.animationScanImage.playAnimation()
        binding.animationScanImage.visible()
    }

    private fun stopAnimation() {
        binding.animationScanImage.gone()
        binding.animationScanImage.cancelAnimation()
    }

    internal fun toast(resId: Int) {
        Toast.makeText(appContext, appContext.getString(resId), Toast.LENGTH_SHORT).show()
    }

    /**
     * Clears stopped so a stop from an earlier run does not silence this one.
     */
    internal fun recognizeBitmap(bitmap: Bitmap?) {
        stopped = false
        this.bitmap = bitmap
        // A null crop still starts the animation and runs translate() on empty blocks after the
        // toast, which yields an empty result. The completion listener reacts only to cancellation
        // and posts to the view because it may run on an IO thread.
        val function: (Bitmap?) -> Unit = {
            binding.ivOriginTranslatePage.gone()
            binding.ivOriginTranslatePage.setImageBitmap(it)
            if (it == null) {
                toast(R.string.error_when_reading_text)
            }
            startAnimation()
            translateJob = CoroutineScope(Dispatchers.IO).launch {
                if (it != null) PagerRunOcrCoroutine(it, this@ViewTranslatePager)(this) else textBlocks = emptyMap()
                translate()
            }
            translateJob?.invokeOnCompletion { exception ->
                if (exception is CancellationException) {
                    binding.animationScanImage.post {
                        if (stopped.not()) {
                            Toast.makeText(
                                appContext,
                                appContext.getString(R.string.error_when_reading_text),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
        }

        // With a bitmap, the work is posted to the root view so it runs after show() has attached
        // the overlay, and the capture is cut to the area the pager covers on screen. A null
        // bitmap skips the post and fails straight away.
        if (bitmap == null) function(null)
        else binding.root.post {
            // Worked example: root height 1800 and top at 80 give topImage = H - (H - 1800 - 80) =
            // 1880, so the crop runs from y 80 to 1880 across the full root width.
            val minusHeightScreen = binding.root.height.toFloat()
            val width = binding.root.width.toFloat()
            if (currentIndex < 0) {
                intArrayOf(0, 0).also {
                    binding.root.getLocationOnScreen(it)
                    currentIndex = it[1]
                }
            }
            val topImage = bitmap.height - (bitmap.height - minusHeightScreen - currentIndex)
            val rectF = RectF(0f, currentIndex.toFloat(), width, topImage)
            function(CropImageView(appContext).getCroppedImage(bitmap = bitmap, points = rectF.toPoint()))
        }
    }

    /**
     * Runs on the supervised scope, so an exception from the block translations reaches its
     * handler, which toasts and stops the animation.
     */
    internal fun translate() {
        scope.launch {
            processTranslationResult(translateOcrResult(textBlocks))
        }
    }

    // Translates every recognized block in parallel; empty language codes fall back to English
    internal suspend fun translateOcrResult(blocks: Map<Rect, Text.TextBlock>): Map<Rect, String> {
        var sourceCode = translator.sourceLanguage.code
        if (sourceCode.isEmpty()) {
            sourceCode = "en"
        }
        var targetCode = translator.targetLanguage.code
        if (targetCode.isEmpty()) {
            targetCode = "en"
        }
        // stopped is checked as each async is created. If it turns true partway, the non-local
        // return gives an empty map, but asyncs already started keep running. awaitAll rethrows
        // the first failure, so one failed block loses the whole result.
        return blocks.map { entry ->
            if (stopped) {
                return emptyMap()
            }
            scope.async {
                translateOcrBlock(sourceCode, targetCode, entry)
            }
        }.awaitAll().toMap()
    }

    /**
     * stopped is checked before posting and not again inside the runnable. The view is updated on
     * its own thread with the new map.
     */
    internal fun processTranslationResult(result: Map<Rect, String>) {
        if (!stopped) {
            binding.viewTextTranslateFloating.post {
                translatedTexts = result
                stopAnimation()
                binding.viewTextTranslateFloating.bitmap = bitmap
                binding.viewTextTranslateFloating.visible()
                binding.viewTextTranslateFloating.update(translatedTexts)
            }
        }
    }
}
