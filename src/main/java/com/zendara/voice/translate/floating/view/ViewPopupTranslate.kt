/*
 * Shows a full-screen floating translation overlay where the user types source text, picks the
 * source and target languages from drop-down lists, and gets the translated text with a speak
 * button for each side. Text goes through translateSourceText into HandleTranslate. Its detection
 * callback and the result callback registered in init both post to mainHandler before touching
 * views. Click handling is passed to action objects that receive this view and call back into its
 * internal members. Speech state lives in the speakingSource and ttsIdle pair, which stopSpeed
 * checks so that only the side actually speaking is stopped.
 */
package com.zendara.voice.translate.floating.view

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.ui.floating.HideOptionMenuClickAction
import app.ui.floating.LanguageAdapterFactory
import app.ui.floating.PopupCloseClickAction
import app.ui.floating.PopupDismissClickAction
import app.ui.floating.PopupEditorActionListener
import app.ui.floating.ShowOptionMenuClickAction
import app.ui.floating.SpeakSourceClickAction
import app.ui.floating.SpeakTargetClickAction
import app.ui.floating.StartTranslateClickAction
import app.ui.floating.TranslateButtonClickAction
import app.ui.floating.TranslationResultRunnable
import com.evsalix.floatingbubbleview.bubble.Bubble
import com.zendara.voice.translate.R
import com.zendara.voice.translate.databinding.ViewPopupTranslateFloatingBinding
import com.zendara.voice.translate.floating.service.InterfaceFloating
import com.zendara.voice.translate.floating.service.InterfaceViewTranslateFloating
import com.zendara.voice.translate.model.HandleTranslate
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.utils.UtilsTTS
import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.onClick
import com.zendara.voice.translate.utils.visible
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface
import org.koin.java.KoinJavaComponent

/**
 * forceDragging is false and the layout params below fill the screen, so the bubble acts as a
 * fixed overlay rather than a draggable head.
 */
class ViewPopupTranslate(internal val context: Context) : Bubble<View>(context, null, forceDragging = false),
    InterfaceViewTranslateFloating {
    var callback: Callback? = null
    /**
     * Records which side last started speaking: true for the source box, false for the
     * translation.
     */
    var speakingSource = false
    /**
     * True while no speech is in progress. Together with speakingSource it decides whether a
     * stopSpeed call has anything to stop.
     */
    var ttsIdle = true
    /**
     * Speech language used when the chosen code is empty. It starts as "en" and is replaced by
     * each language detection in translateSourceText.
     */
    internal var defaultLanguageCode: String = "en"
    /**
     * Resolved lazily from Koin on first use, so the engine is only fetched once speech is started
     * or stopped.
     */
    private val textToSpeech: TextToSpeech by KoinJavaComponent.inject(TextToSpeech::class.java)

    internal val binding =
        ViewPopupTranslateFloatingBinding.inflate(LayoutInflater.from(context))

    /**
     * Last text handed to translateSourceText. close clears it.
     */
    var sourceText: String = ""

    /**
     * All translator callbacks are posted here so that view updates run on the main looper.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())
    internal val translator = HandleTranslate(context)

    init {
        setRoot(binding.root)
        // TYPE_PHONE can no longer be used by apps from Android O onward, so the overlay type is
        // chosen by SDK level. FLAG_WATCH_OUTSIDE_TOUCH lets the window still receive an
        // outside-touch event.
        layoutParams = WindowManager.LayoutParams().apply {
            flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            x = 0
            y = 0
            gravity = 56
            format = PixelFormat.TRANSLUCENT
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else
                WindowManager.LayoutParams.TYPE_PHONE
        }
        // A null displayFullName, as for an empty auto-detect code, falls back to the "language
        // detection" string. The same fallback is repeated wherever a label is refreshed.
        binding.viewSourceLanguage.tvLanguageFloating.text =
            translator.sourceLanguage.displayFullName
                ?: context.getString(R.string.language_detection)
        binding.viewTargetLanguage.tvLanguageFloating.text =
            translator.targetLanguage.displayFullName
                ?: context.getString(R.string.language_detection)
        binding.viewSelectLanguagePopup.tvSourceLanguageTranslate.text =
            translator.sourceLanguage.displayName(context)
        binding.viewSelectLanguagePopup.tvTargetLanguageTranslate.text =
            translator.targetLanguage.displayName(context)
        // The source speak icon starts hidden and is hidden again whenever the input is emptied.
        binding.viewSourceLanguage.ivVolumeFloating.gone()

        binding.edtTextSourceFloating.imeOptions = EditorInfo.IME_ACTION_DONE
        // Setting only the raw input type marks the field as plain text for the keyboard, so the
        // Done action from imeOptions is offered. PopupEditorActionListener receives that action.
        binding.edtTextSourceFloating.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // Lets the result view scroll when the translation is taller than the view.
        binding.tvTargetFloating.movementMethod = ScrollingMovementMethod()

        binding.edtTextSourceFloating.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each edit refreshes the counter. Once the field is emptied, the old translation
            // panel is hidden, so no stale result stays beside blank input.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val textCount = s?.length ?: 0
                updateTextCountCharacter(textCount)
                if (textCount == 0) {
                    binding.viewTargetFloating.gone()
                    binding.viewSourceLanguage.ivVolumeFloating.gone()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.edtTextSourceFloating.setOnEditorActionListener(PopupEditorActionListener(this))
        binding.ivClosePopupFloating.onClick(action = PopupCloseClickAction(this))
        binding.viewSourceLanguage.ivVolumeFloating.onClick(action = SpeakSourceClickAction(this, binding))
        binding.viewSourceLanguage.ivExpandFloating.onClick(action = StartTranslateClickAction(this))
        binding.viewTargetLanguage.ivVolumeFloating.onClick(action = SpeakTargetClickAction(this, binding))
        binding.viewTargetLanguage.ivExpandFloating.onClick(action = TranslateButtonClickAction(this))
        // Taps on the root of the overlay go to the dismiss action.
        binding.viewRootPopupFloating.onClick(action = PopupDismissClickAction(this))

        binding.viewSelectLanguagePopup.tvSourceLanguageTranslate.onClick(action = ShowOptionMenuClickAction(this))
        binding.viewSelectLanguagePopup.tvTargetLanguageTranslate.onClick(action = HideOptionMenuClickAction(this))

        binding.viewSelectLanguagePopup.ivSwapLanguageTranslate.onClick(action = PopupSwapLanguagesClick(this))

        // Register translation callback: posts result to mainHandler
        translator.addCallbackTranslate(object : HandleTranslate.CallbackTranslate {
            // The callback may run off the main thread, so the result is wrapped in a runnable and
            // posted instead of applied directly.
            override fun translate(source: String, target: String, success: Boolean) {
                mainHandler.post(TranslationResultRunnable(this@ViewPopupTranslate, success, source, target))
            }
        })
    }

    /**
     * Clears both texts and the stored source before the bubble is removed, so reopening starts
     * empty.
     */
    internal fun close() {
        binding.tvTargetFloating.text = ""
        binding.edtTextSourceFloating.setText("")
        sourceText = ""
        remove()
        // Passing speakingSource makes the side check in stopSpeed always match, so any speech in
        // progress is stopped and its animation hidden. The next two lines stop the engine again
        // and reset ttsIdle even when it was already idle.
        stopSpeed(speakingSource)
        UtilsTTS.stopSpeech(textToSpeech)
        ttsIdle = true
    }

    /**
     * Rewrites all four language labels from the translator's current pair, for use after the
     * languages change elsewhere.
     */
    internal fun setupViewSelectLanguage() {
        binding.viewSourceLanguage.tvLanguageFloating.text =
            translator.sourceLanguage.displayFullName
                ?: context.getString(R.string.language_detection)
        binding.viewTargetLanguage.tvLanguageFloating.text =
            translator.targetLanguage.displayFullName
                ?: context.getString(R.string.language_detection)
        binding.viewSelectLanguagePopup.tvSourceLanguageTranslate.text =
            translator.sourceLanguage.displayName(context)
        binding.viewSelectLanguagePopup.tvTargetLanguageTranslate.text =
            translator.targetLanguage.displayName(context)
    }

    /**
     * Builds a new non-modal PopupWindow for each call, sized from the design-system dimensions
     * (px160 wide, px400 tall). It is focusable and outside-touchable, so a tap outside dismisses
     * it.
     */
    internal fun showMenuOnOptionClick(view: View, isSource: Boolean) {
        val menuView = LayoutInflater.from(context)
            .inflate(R.layout.view_menu_select_language_floating, null, false)
        val height = context.resources.getDimension(com.obroria.designsystem.R.dimen.px400).toInt()
        val popupWindow = PopupWindow(
            menuView,
            context.resources.getDimension(com.obroria.designsystem.R.dimen.px160).toInt(),
            height,
            false
        )
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.elevation = 10f
        // The factory builds the adapter with the popup, so the adapter can work with that window.
        // isSource and languageSelected are then set so the list knows which side it edits and
        // which language is current.
        val adapter by lazy(LanguageAdapterFactory(popupWindow, isSource, this))
        adapter.isSource = isSource
        adapter.languageSelected =
            if (isSource) translator.sourceLanguage else translator.targetLanguage
        menuView.findViewById<RecyclerView>(R.id.rvSelectLanguageFloating).adapter = adapter
        adapter.setData(translator.getAllLanguages(), isSource)
        popupWindow.showAsDropDown(view)
        popupWindow.setOnDismissListener { }
    }

    /**
     * The typed text and both language codes go to the callback, with an empty string as the
     * second argument. If callback is null, nothing is sent, but the overlay still closes.
     */
    internal fun startTranslate() {
        callback?.startTranslate(
            binding.edtTextSourceFloating.text.toString(),
            "",
            translator.sourceLanguage.code,
            translator.targetLanguage.code
        )
        close()
    }

    // Stops the speech only when the given side is the one currently being spoken.
    internal fun stopSpeed(isSource: Boolean): Boolean {
        // Example: while the translation is speaking (ttsIdle false, speakingSource false),
        // stopSpeed(true) returns false and speech continues. stopSpeed(false) stops it, hides the
        // target animation and returns true.
        if (ttsIdle || speakingSource != isSource) {
            return false
        }
        UtilsTTS.stopSpeech(textToSpeech)
        ttsIdle = true
        if (isSource) {
            binding.viewSourceLanguage.animationTextToSpeed.cancelAnimation()
            binding.viewSourceLanguage.animationTextToSpeed.gone()
        } else {
            binding.viewTargetLanguage.animationTextToSpeed.cancelAnimation()
            binding.viewTargetLanguage.animationTextToSpeed.gone()
        }
        return true
    }

    internal fun textToSpeed(text: String, isSource: Boolean) {
        // Any current speech is stopped before the blank check, so a tap with empty text still
        // silences the engine.
        UtilsTTS.stopSpeech(textToSpeech)
        if (text.isEmpty() || text.isBlank()) {
            return
        }
        // Only one side animates at a time. The other side's animation is cancelled and hidden
        // before this side's starts.
        speakingSource = isSource
        var code = translator.sourceLanguage.code
        if (isSource) {
            binding.viewTargetLanguage.animationTextToSpeed.cancelAnimation()
            binding.viewTargetLanguage.animationTextToSpeed.gone()
            binding.viewSourceLanguage.animationTextToSpeed.playAnimation()
            binding.viewSourceLanguage.animationTextToSpeed.visible()
        } else {
            binding.viewSourceLanguage.animationTextToSpeed.cancelAnimation()
            binding.viewSourceLanguage.animationTextToSpeed.gone()
            binding.viewTargetLanguage.animationTextToSpeed.playAnimation()
            binding.viewTargetLanguage.animationTextToSpeed.visible()
            code = translator.targetLanguage.code
        }
        // An empty code means auto detection, so speak with the detected language
        val languageCode = if (code.isEmpty()) defaultLanguageCode else code
        ttsIdle = false
        // The completion lambda posts stopSpeed for this side. If the other side has started
        // speaking meanwhile, the side check makes that call a no-op.
        UtilsTTS.textToSpeed(context, textToSpeech, text, languageCode) {
            mainHandler.post { stopSpeed(isSource) }
        }
    }

    internal fun toast(resId: Int) {
        Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the current length against the fixed figure 5000, for example "12/5000".
     */
    private fun updateTextCountCharacter(count: Int) {
        binding.tvCountTextFloating.text = "$count/5000"
    }

    override fun getTextRecognizerOptions(sourceLanguage: String): TextRecognizerOptionsInterface {
        return super.getTextRecognizerOptions(sourceLanguage)
    }

    override fun changeLanguage(
        targetLanguage: String,
        sourceLanguage: String,
    ) {
        super.changeLanguage(targetLanguage, sourceLanguage)
    }

    /**
     * Works only when the code actually changes. A Language is rebuilt from the code and both
     * source labels are refreshed, while the same code leaves the labels untouched.
     */
    override fun changeLanguageSource(resourceCode: String) {
        super.changeLanguageSource(resourceCode)
        if (resourceCode != translator.sourceLanguage.code) {
            translator.sourceLanguage = Language(resourceCode)
            binding.viewSourceLanguage.tvLanguageFloating.text =
                translator.sourceLanguage.displayFullName
                    ?: context.getString(R.string.language_detection)
            binding.viewSelectLanguagePopup.tvSourceLanguageTranslate.text =
                translator.sourceLanguage.displayName(context)
        }
    }

    /**
     * Works the same way as changeLanguageSource for the target side: the same code is a no-op,
     * and a new code updates the translator and both target labels.
     */
    override fun changeLanguageTarget(targetCode: String) {
        if (targetCode != translator.targetLanguage.code) {
            translator.targetLanguage = Language(targetCode)
            binding.viewTargetLanguage.tvLanguageFloating.text =
                translator.targetLanguage.displayFullName
                    ?: context.getString(R.string.language_detection)
            binding.viewSelectLanguagePopup.tvTargetLanguageTranslate.text =
                translator.targetLanguage.displayName(context)
        }
    }

    interface Callback : InterfaceFloating

    /**
     * Starts translation and shows the loading animation at once. The result comes back through
     * the callback registered in init. The detected code is stored in defaultLanguageCode, so a
     * later speak with an empty source code uses it. For example, detecting "fr" makes source
     * speech use "fr".
     */
    fun translateSourceText(text: String) {
        sourceText = text

        translator.translate(
            text = text,
            detectionCallback = { code ->
                defaultLanguageCode = code

                // The source label names the detected language.
                mainHandler.post {
                    // A Language built from the detected code supplies the label, with the same
                    // "language detection" fallback when it has no full name.
                    binding.viewSourceLanguage.tvLanguageFloating.text =
                        Language(defaultLanguageCode).displayFullName ?: context.getString(R.string.language_detection)
                }
            }
        )

        binding.animationLoadingTranslate.visible()
    }
}
