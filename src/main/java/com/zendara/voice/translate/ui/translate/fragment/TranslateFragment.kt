/*
 * Runs the text translation screen. Input arrives typed, pasted, dictated through the system
 * speech recognizer, or from fragment arguments, and goes to the activity-scoped view model's
 * translate call. The result comes back through the translatedText LiveData, which fills the
 * output and saves a History record through this fragment's own view model. Language labels,
 * detection results and errors arrive through other activityViewModel LiveData. The fragment adds
 * itself as an observer of MainActivity in initView and removes itself in onDestroy, and several
 * of the MainCallBack overrides translate the current input again.
 */
package com.zendara.voice.translate.ui.translate.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.util.UnstableApi
import com.zendara.voice.translate.MainActivity
import com.zendara.voice.translate.R
import com.zendara.voice.translate.adapter.ItemMenuAdapter
import com.zendara.voice.translate.ads.AdsUtils
import com.zendara.voice.translate.ads.applovinads.adsnative.NativeSmall
import com.zendara.voice.translate.ads.banner.BannerAdView
import com.zendara.voice.translate.base.BaseFragment
import com.zendara.voice.translate.callback.MainCallBack
import com.zendara.voice.translate.core.Cpc
import com.zendara.voice.translate.core.MTCore
import com.zendara.voice.translate.databinding.FragmentTranslateBinding
import com.zendara.voice.translate.model.ItemMenu
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.room.entity.app.History
import com.zendara.voice.translate.ui.translate.viewmodel.TranslateViewModel
import com.zendara.voice.translate.utils.DeviceUtil
import com.zendara.voice.translate.utils.Utils
import com.zendara.voice.translate.utils.UtilsTTS
import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.inVisible
import com.zendara.voice.translate.utils.onClick
import com.zendara.voice.translate.utils.visible
import com.zendara.voice.translate.view.CustomScrollView
import org.koin.java.KoinJavaComponent

class TranslateFragment : BaseFragment<FragmentTranslateBinding, TranslateViewModel>(), MainCallBack {

    private val nativeTranslatorSmall by lazy { NativeSmall("nt_translator") }

    /**
     * Holds the adapter returned by the first menu sheet. Later calls pass it back into
     * showMenuOption so that one instance is reused.
     */
    private var adapterSort: ItemMenuAdapter? = null

    /**
     * Resolved from Koin on first access. Speech stops when the fragment stops, when a speaking
     * animation is tapped, and when a result fails the display checks in the translatedText
     * observer.
     */
    private val textToSpeech: TextToSpeech by KoinJavaComponent.inject(TextToSpeech::class.java)

    /**
     * Set only when the host activity is a MainActivity. onDestroy uses it to unregister this
     * fragment.
     */
    private var mainActivity: MainActivity? = null

    /**
     * The new bottom margin is the scroll view's current margin, plus the FAB's margin, plus the
     * normal FAB size dimension. For example, 0 + 32 + 112 px gives 144 px. The float sum is
     * truncated by toInt. Because the result builds on the current margin instead of replacing it,
     * this must run once, and it is only reached from setUpViewScroll.
     */
    private fun postViewScroll() {
        val params = binding.layoutScroll.layoutParams as ConstraintLayout.LayoutParams
        val fabParams = binding.fabNewTranslation.layoutParams as? ViewGroup.MarginLayoutParams
        val bottomMargin = (params.bottomMargin + (fabParams?.bottomMargin ?: 0)).toFloat()
        // Leave room below the scroll content for the floating button
        val newBottomMargin =
            binding.layoutScroll.resources.getDimension(com.bottom.rating.R.dimen.design_fab_size_normal) + bottomMargin
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, newBottomMargin.toInt())
        binding.layoutScroll.layoutParams = params
    }

    private fun setUpViewScroll() {
        // Posting to the FAB's queue runs the margin change after the current initialization pass
        // rather than in the middle of it.
        binding.fabNewTranslation.post {
            postViewScroll()
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_translate

    override fun viewModelClass(): Class<TranslateViewModel> = TranslateViewModel::class.java

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, before it starts, as the Activity Result API requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only the first recognized alternative is used. Setting it into the field fires the
            // TextWatcher, which shows the translate button, but it does not start a translation
            // by itself.
            val matches = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // Put the first recognized result into the input field
            if (!matches.isNullOrEmpty()) {
                val data = matches[0].toString()
                if (data.isNotEmpty() || data.isNotBlank()) {
                    binding.edtInputTranslate.setText(data)
                }
            }
        }
    }

    /**
     * Builds a History from the current input and the given output, using activityViewModel's
     * source code, its target code and the current time. It returns null if either text is empty,
     * and callers pass that null on to the view model.
     */
    private fun getHistory(textTarget: String): History? {
        val textSource = binding.edtInputTranslate.text?.toString() ?: ""
        return if (textTarget.isNotEmpty() && textSource.isNotEmpty()) {
            History(
                textResource = textSource,
                textTarget = textTarget,
                codeResource = activityViewModel.getSourceCode(),
                codeTarget = activityViewModel.targetLanguage.code,
                timeChange = System.currentTimeMillis(),
            )
        } else {
            null
        }
    }

    @OptIn(UnstableApi::class)
    private fun setupClickListener() {
        // Blank clipboard text shows a toast and leaves the field unchanged.
        binding.ivPasteTextTranslate.onClick {
            val data = Utils.getTextInClipBoard(activity)
            if (data.isEmpty() || data.isBlank()) {
                toast(R.string.clipboard_is_empty)
            } else {
                binding.edtInputTranslate.setText(data)
            }
        }
        binding.ivMicTranslate.onClick {
            speechToText()
        }
        binding.ivCopyTextTranslated.onClick {
            activity?.let {
                Utils.copyTextToClipboard(
                    it,
                    binding.tvOutputTranslate.text.toString()
                )
            }
        }
        binding.ivShareTextTranslated.onClick {
            Utils.shareText(binding.tvOutputTranslate.text.toString(), it.context)
        }
        // The favorite entry pairs whatever is currently in the input and output fields. It is
        // null when either one is empty.
        binding.ivAddToFavoriteTextTranslated.onClick {
            viewModel.updateFavorite(getHistory(binding.tvOutputTranslate.text.toString()))
        }
        // Speaks the input only when it is non-blank. The target animation is stopped first so
        // that at most one speaker animation is shown.
        binding.ivTextToSpeedSource.onClick {
            if (!(binding.edtInputTranslate.text?.isEmpty() == true || binding.edtInputTranslate.text?.isBlank() == true)) {
                binding.animationTextToSpeedTarget.cancelAnimation()
                binding.animationTextToSpeedTarget.gone()
                binding.animationTextToSpeedSource.playAnimation()
                binding.animationTextToSpeedSource.visible()
                // An empty stored source language means auto-detection. In that case the language
                // detected by activityViewModel is passed to the speech call instead.
                val sourceLanguage = appPreference.translateSourceLanguage
                UtilsTTS.textToSpeed(
                    it.context,
                    textToSpeech,
                    binding.edtInputTranslate.text.toString(),
                    if (sourceLanguage.isEmpty()) activityViewModel.languageByDetection else sourceLanguage,
                    IntToMainHandlerCallback(this@TranslateFragment)
                )
            }
        }
        // Tapping the animation stops both output paths, the TextToSpeech engine and the UtilsTTS
        // media player, and then hides the animation.
        binding.animationTextToSpeedSource.onClick {
            textToSpeech.stop()
            UtilsTTS.stopMediaPlayer()
            binding.animationTextToSpeedSource.cancelAnimation()
            binding.animationTextToSpeedSource.gone()
        }
        // Mirrors the source button but speaks the output text with the target language code.
        binding.ivTextToSpeedTarget.onClick {
            if (!(binding.tvOutputTranslate.text?.isEmpty() == true || binding.tvOutputTranslate.text?.isBlank() == true)) {
                binding.animationTextToSpeedSource.cancelAnimation()
                binding.animationTextToSpeedSource.gone()
                binding.animationTextToSpeedTarget.playAnimation()
                binding.animationTextToSpeedTarget.visible()
                UtilsTTS.textToSpeed(
                    it.context,
                    textToSpeech,
                    binding.tvOutputTranslate.text.toString(),
                    activityViewModel.targetLanguage.code,
                    CountToMainHandlerCallback(this@TranslateFragment)
                )
            }
        }
        binding.animationTextToSpeedTarget.onClick {
            textToSpeech.stop()
            UtilsTTS.stopMediaPlayer()
            binding.animationTextToSpeedTarget.cancelAnimation()
            binding.animationTextToSpeedTarget.gone()
        }
        // The rating counter in preferences goes up by one only when it equals
        // viewModel.countShowRate. For example, if both are 2 the preference becomes 3, and later
        // taps leave it at 3 while countShowRate is still 2.
        binding.tvTranslate.onClick { v ->
            activity?.let {
                DeviceUtil.hideKeyboard(
                    it, v
                )
            }
            val enteredText = binding.edtInputTranslate.text.toString()
            val countTranslate = viewModel.countShowRate
            if (countTranslate == appPreference.countShowDialogRate) {
                appPreference.countShowDialogRate++
            }
            translate(enteredText)
        }
        // The clear button and the FAB below do the same thing: they empty the input and clear the
        // translated text held by the shared activity view model.
        binding.ivClearEditTextInput.onClick {
            binding.edtInputTranslate.setText("")
            activityViewModel.clearTranslatedText()
        }
        binding.fabNewTranslation.onClick {
            binding.edtInputTranslate.setText("")
            activityViewModel.clearTranslatedText()
        }
        binding.toolbarTranslator.ivBackToolbar.onClick {
            handleBackPress()
        }
        // Shows a one-item menu, containing feedback only. The adapter from the first call is kept
        // in adapterSort.
        binding.ivMenuTranslator.onClick {
            val sheet = Utils.showMenuOption(
                it,
                context,
                listOf(
                    ItemMenu(0, R.string.send_feedback, R.drawable.ic_translator_feedback)
                ), ItemMenuFeedbackCallback(this@TranslateFragment), null, adapterSort

            )
            if (adapterSort == null) {
                adapterSort = sheet
            }
        }
    }

    /**
     * Hides the keyboard and asks for free-form recognition in the current source language code.
     * The result is handled by resultLauncher. If no app on the device can handle the intent, a
     * toast is shown instead.
     */
    private fun speechToText() {
        activity?.let { DeviceUtil.hideKeyboard(it, binding.edtInputTranslate) }
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, activityViewModel.sourceLanguage.code)
            putExtra(RecognizerIntent.EXTRA_PROMPT, "Need to speak")
        }
        try {
            resultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            // No speech recognizer is available on the device
            toast(getString(R.string.no_support_voice))
        }
    }

    /**
     * Clears the old output first, so a blank request also leaves the output empty. The loading
     * animation started here is hidden by the translatedText observer, the error observer, or the
     * observerDownloadModel callback.
     */
    private fun translate(enteredText: String) {
        binding.tvOutputTranslate.text = ""
        if (enteredText.isEmpty() || enteredText.isBlank()) {
            toast(R.string.enter_text_to_translate)
        } else {
            binding.animationLoadingTranslate.visible()
            activityViewModel.translate(sourceText = enteredText)
        }
    }

    /**
     * Registers with MainActivity, sets up the scroll margin, fills the language labels from
     * stored preferences and wires the input, scroll and offline listeners.
     */
    override fun initView() {
        activity?.let {
            if (it is MainActivity) {
                mainActivity = it
                it.addObserve(this@TranslateFragment)
            }
        }
        setUpViewScroll()
        binding.viewmodel = viewModel

        binding.toolbarTranslator.tvTitleToolbar.text = getString(R.string.translator)
        val sourceLang = Language(
            appPreference.translateSourceLanguage
        ).displayName(context)
        binding.tvSourceLanguageInEditText.text = sourceLang
        binding.tvTargetLanguageInEditText.text =
            Language(appPreference.translateTargetLanguage).displayName(context)

        binding.viewSelectLanguage.setup(
            this@TranslateFragment.activity,
            actionSwapLanguage,
            actionSelectLanguage
        )
        // Enables the auto-detection option in the language selector, which matches the
        // empty-source-language case used elsewhere in this fragment.
        binding.viewSelectLanguage.autoDetection = true
        setupClickListener()
        binding.edtInputTranslate.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The count covers every character, whitespace included. A null sequence
                    // counts as 0.
                    viewModel.updateTextCountCharacter(s?.length ?: 0)
                    // A blank input shows paste and mic and hides clear and translate. Otherwise
                    // the mic is made invisible rather than gone, so it keeps its space in the
                    // layout.
                    if (s?.isEmpty() == true || s?.isBlank() == true) {
                        binding.ivPasteTextTranslate.visible()
                        binding.ivClearEditTextInput.gone()
                        binding.ivMicTranslate.visible()
                        binding.tvTranslate.gone()
                    } else {
                        binding.ivPasteTextTranslate.gone()
                        binding.ivClearEditTextInput.visible()
                        binding.ivMicTranslate.inVisible()
                        binding.tvTranslate.visible()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })

            // The keyboard Done action translates like the translate button but skips the rating
            // counter step. Other actions return false, so default handling still applies.
            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    activity?.let { DeviceUtil.hideKeyboard(it, v) }
                    translate(binding.edtInputTranslate.text.toString())
                    true
                } else false
            }
        }

        binding.layoutScroll.setOnScrollChangeListener(object :
            CustomScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: ScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Scrolling down shrinks the FAB. Scrolling up, or a change with the same scrollY,
                // extends it.
                if (scrollY > oldScrollY) {
                    binding.fabNewTranslation.shrink()
                } else {
                    binding.fabNewTranslation.extend()
                }
            }

        })

        // Forwards the switch state to activityViewModel and reports the new mode with a toast.
        // onResume sets this switch from activityViewModel.isOnTranslateOffline.
        binding.swbTranslateOffline.setOnCheckedChangeListener { _, isChecked ->
            activityViewModel.setTranslateOffline(isChecked)
            if (isChecked) {
                toast(R.string.translate_offline_mode_is_on)
            } else {
                toast(R.string.translate_offline_mode_is_off)
            }

        }

    }

    override fun getBannerAds(): BannerAdView? {
        return binding.bannerTextTranslate
    }

    /**
     * Arguments are applied in order: input text, then an optional immediate translate, then
     * optional voice input, then a History entry. A History entry overwrites the input and fills
     * the output directly without calling translate.
     */
    @OptIn(UnstableApi::class)
    override fun initData() {
        observerDownloadModel {
            binding.animationLoadingTranslate.gone()
        }
        arguments?.getString(VALUE_INPUT_TEXT)?.apply {
            binding.edtInputTranslate.setText(this)
        }
        if (arguments?.getBoolean(KEY_IS_TRANSLATE) == true) {
            translate(binding.edtInputTranslate.text.toString())
        }
        if (arguments?.getBoolean(IS_INPUT_BY_VOICE) == true) {
            speechToText()
        }
        arguments?.apply {
            // API 33 and above use the typed getSerializable. Older versions use the untyped call
            // with a safe cast, so anything that is not a History becomes null.
            val value: History? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getSerializable(
                    VALUE_HISTORY_OBJECT,
                    History::class.java
                )
            } else {
                getSerializable(
                    VALUE_HISTORY_OBJECT
                ) as? History
            }
            value?.apply {
                binding.edtInputTranslate.setText(this.textResource)
                binding.layoutTranslated.visible()
                binding.ivTextToSpeedSource.visible()
                binding.fabNewTranslation.visible()
                // The target language is set before the source, and the view model is then updated
                // with the same pair of codes.
                binding.viewSelectLanguage.setTargetLanguageCode(this.codeTarget)
                binding.viewSelectLanguage.setSourceLanguageCode(this.codeResource)
                binding.tvOutputTranslate.text = this.textTarget
                // A restored History entry is shown as a favorite.
                viewModel.updateIsFavorite(true)
                viewModel.updateLanguage(this.codeResource, this.codeTarget)

            }
        }

        // Each result replaces the output and hides the loading animation. It is then turned into
        // a History, which is null if the input or output is empty, and passed to both
        // updateHistory and setFavorite.
        activityViewModel.translatedText.observe(viewLifecycleOwner) {
            binding.tvOutputTranslate.text = it
            binding.animationLoadingTranslate.gone()
            val history = getHistory(it)
            viewModel.updateHistory(history)
            viewModel.setFavorite(history)
            // The result controls are shown only for non-blank text when MTCore.isn() and Cpc.kp()
            // both return true. Every other case runs the same reset: stop speech, hide the
            // controls, and restore the detection label.
            if (it.isNotEmpty() && !it.isBlank() && MTCore.isn()) {
                if (Cpc.kp()) {
                    binding.layoutTranslated.visible()
                    binding.ivTextToSpeedSource.visible()
                    binding.fabNewTranslation.visible()
                } else {
                    binding.animationTextToSpeedSource.cancelAnimation()
                    binding.animationTextToSpeedSource.gone()
                    binding.animationTextToSpeedTarget.cancelAnimation()
                    binding.animationTextToSpeedTarget.gone()
                    textToSpeech.stop()
                    UtilsTTS.stopMediaPlayer()
                    // An empty stored source language means auto-detection, so the source label
                    // goes back to the detection text.
                    if (appPreference.translateSourceLanguage.isEmpty()) {
                        binding.tvSourceLanguageInEditText.text =
                            getString(R.string.language_detection)
                    }
                    binding.ivTextToSpeedSource.gone()
                    binding.layoutTranslated.gone()
                    binding.fabNewTranslation.gone()
                }
            } else {
                binding.animationTextToSpeedSource.cancelAnimation()
                binding.animationTextToSpeedSource.gone()
                binding.animationTextToSpeedTarget.cancelAnimation()
                binding.animationTextToSpeedTarget.gone()
                textToSpeech.stop()
                UtilsTTS.stopMediaPlayer()
                if (appPreference.translateSourceLanguage.isEmpty()) {
                    binding.tvSourceLanguageInEditText.text = getString(R.string.language_detection)
                }
                binding.ivTextToSpeedSource.gone()
                binding.layoutTranslated.gone()
                binding.fabNewTranslation.gone()
            }
        }
        // Only a non-empty error string hides the loading animation and shows a generic toast.
        activityViewModel.getError().observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.animationLoadingTranslate.gone()
                toast(R.string.something_wrong)
            }
        }
        // The labels are read from activityViewModel.targetLanguage rather than from the emitted
        // value. The source observer below does the same.
        activityViewModel.targetLanguageLiveData.observe(viewLifecycleOwner) {
            binding.viewSelectLanguage.setTargetLanguage(
                activityViewModel.targetLanguage.displayName(
                    context
                )
            )
            binding.tvTargetLanguageInEditText.text =
                activityViewModel.targetLanguage.displayName(
                    context
                )
        }
        activityViewModel.sourceLanguageLiveData.observe(viewLifecycleOwner) {
            binding.viewSelectLanguage.setSourceLanguage(
                activityViewModel.sourceLanguage.displayName(context)
            )
            binding.tvSourceLanguageInEditText.text =
                activityViewModel.sourceLanguage.displayName(context)
        }
        // The event is marked handled before the label is set, so a re-delivered value is not
        // applied again. The cast assumes the payload is a Language.
        activityViewModel.languageDetection.observe(viewLifecycleOwner) {
            if (it.isNotHandled) {
                it.isNotHandled = false
                binding.tvSourceLanguageInEditText.text = (it.dataHandle as Language).displayName(
                    context
                )
            }
        }

    }


    override fun navigateQuickTranslate() {
        super.navigateQuickTranslate()
    }

    override fun navigateTranslate(
        languageResCode: String,
        languageTargetCode: String?,
        textResource: String?,
        textTarget: String?,
    ) {
        super.navigateTranslate(languageResCode, languageTargetCode, textResource, textTarget)
    }

    override fun navigateConversion() {
        super.navigateConversion()
    }

    override fun navigateCamera() {
        super.navigateCamera()
    }

    /**
     * Puts the floating text into the input and translates it here before the base handling runs.
     */
    override fun translateFloating(
        textSource: String,
        textTarget: String?,
        sourceCode: String?,
        targetCode: String?,
    ) {
        binding.edtInputTranslate.setText(textSource)
        translate(textSource)
        super.translateFloating(textSource, textTarget, sourceCode, targetCode)
    }

    /**
     * After the base swap, the current input is translated again. A blank input shows the
     * enter-text toast.
     */
    override fun swapLanguage() {
        super.swapLanguage()
        translate(binding.edtInputTranslate.text.toString())
    }

    /**
     * Unlike swapLanguage, this translates again only for non-blank input, so selecting a language
     * with an empty field shows no toast.
     */
    override fun selectLanguage(language: Language, isTarget: Boolean) {
        super.selectLanguage(language, isTarget)
        if (binding.edtInputTranslate.text.toString().isNotEmpty() &&
            !binding.edtInputTranslate.text.toString().isBlank()
        ) {
            translate(binding.edtInputTranslate.text.toString())
        }
    }

    override fun languageDownloaded(code: String) {
        super.languageDownloaded(code)
        binding.viewSelectLanguage.updateDataDownloaded(code)
    }

    /**
     * Shows the "it_home" interstitial first. The base back handling and onBack run only inside
     * its completion callback. When there is no activity, nothing happens.
     */
    override fun handleBackPress() {
        this.activity?.let { activity ->
            AdsUtils.showAdsInter(
                "it_home", activity, binding.viewLoadingAds.viewLoading
            ) {
                super.handleBackPress()
                onBack()
            }

        }
    }

    /**
     * Stops both speech paths whenever the fragment leaves the foreground.
     */
    @OptIn(UnstableApi::class)
    override fun onStop() {
        super.onStop()
        UtilsTTS.stopMediaPlayer()
        textToSpeech.stop()
    }

    /**
     * Unregisters from MainActivity before the base teardown.
     */
    override fun onDestroy() {
        mainActivity?.removeObserve(this)
        super.onDestroy()
    }

    /**
     * Sets the offline switch from the shared view model each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        binding.swbTranslateOffline.isChecked = activityViewModel.isOnTranslateOffline
    }


    /**
     * Argument keys read by initData: input text, translate immediately, start voice input, and a
     * serialized History.
     */
    companion object {
        const val KEY_IS_TRANSLATE = "key_is_translate"
        const val IS_INPUT_BY_VOICE = "is_input_by_voice"
        const val VALUE_HISTORY_OBJECT = "value_history_object"
        const val VALUE_INPUT_TEXT = "value_input_text"
    }


}
