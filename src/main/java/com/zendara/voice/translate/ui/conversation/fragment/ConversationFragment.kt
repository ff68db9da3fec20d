/*
 * Runs a two-sided voice conversation screen in which each mic button sends speech in one language
 * and the recognized text is passed to ConversationViewModel.translateConversation. The view
 * model's conversation LiveData then appends each result to the list adapter. A mic tap first
 * writes tempSourceLanguage and tempTargetLanguage on the view model. It then checks, in order,
 * that a source language is stored, that microphone permission is granted and that the device is
 * connected, and only then launches the system recognizer. Later callbacks use
 * viewModel.isOriginLanguage() to pick which mic icon to show or hide. A granted permission
 * replays that side's tap.
 */
package com.zendara.voice.translate.ui.conversation.fragment

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.OptIn
import androidx.core.content.ContextCompat
import androidx.media3.common.util.UnstableApi
import com.zendara.voice.translate.MainApplication
import com.zendara.voice.translate.R
import com.zendara.voice.translate.base.BaseFragment
import com.zendara.voice.translate.core.IntegrityChecker
import com.zendara.voice.translate.core.MTCore
import com.zendara.voice.translate.databinding.FragmentConversationBinding
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.ui.conversation.adapter.ConversationAdapter
import com.zendara.voice.translate.ui.conversation.speechtotext.RecognitionListener
import com.zendara.voice.translate.ui.conversation.speechtotext.SpeechToTextConverter
import com.zendara.voice.translate.ui.conversation.viewmodel.ConversationViewModel
import com.zendara.voice.translate.ui.dialog.permission.DeniedPermissionDialog
import com.zendara.voice.translate.model.Permission
import com.zendara.voice.translate.utils.DeviceUtil
import com.zendara.voice.translate.utils.UtilsTTS
import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.inVisible
import com.zendara.voice.translate.utils.onClick
import com.zendara.voice.translate.utils.visible
import org.koin.java.KoinJavaComponent

class ConversationFragment :
    BaseFragment<FragmentConversationBinding, ConversationViewModel>(), RecognitionListener {
    override var registerOnBackPressed: Boolean = false
    private var deniedPermissionDialog: DeniedPermissionDialog? = null
    /**
     * Injected through Koin and shared with the adapter, so the onStop call below also silences
     * playback started from list items.
     */
    private val textToSpeech: TextToSpeech by KoinJavaComponent.inject(TextToSpeech::class.java)

    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        result.entries.forEach {
            // Handles each requested permission separately: a grant replays the mic tap, and a
            // denial for which the system no longer offers a rationale is treated as permanent.
            when {
                it.value -> permissionGranted(it.key)
                !shouldShowRequestPermissionRationale(it.key) -> permissionAlwaysDenied(it.key)
                else -> permissionDenied(it.key)
            }
        }
    }

    /**
     * Result of the system recognizer activity; cancelled runs or a missing Intent leave the
     * screen unchanged.
     */
    private val speechResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && null != result.data) {
            // A missing results extra becomes an empty list, so the isNotEmpty check below covers
            // both cases.
            val data: ArrayList<String> =
                result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) ?: arrayListOf()
            if (data.isNotEmpty()) {
                // Only the first candidate is translated, and any other recognition alternatives
                // are dropped.
                val textFromCamera = data[0].toString()
                if (textFromCamera.isNotEmpty() || textFromCamera.isNotBlank()) {
                    viewModel.translateConversation(textFromCamera)
                    // Makes the mic icon of whichever side viewModel.isOriginLanguage() selects
                    // visible again after the translation request.
                    if (viewModel.isOriginLanguage()) {
                        binding.ivMicSourceLanguage.visible()
                    } else {
                        binding.ivMicTargetLanguage.visible()
                    }
                }
            }
        }
    }

    private val speechToTextConverter: SpeechToTextConverter by lazy {
        SpeechToTextConverter(
            MainApplication.instance,
            this
        )
    }
    /**
     * Created on first access and attached once by setupRecyclerView, so the same instance keeps
     * the list for the fragment's lifetime.
     */
    private val conversationAdapter: ConversationAdapter by lazy {
        ConversationAdapter(textToSpeech)
    }

    override fun viewModelClass(): Class<ConversationViewModel> =
        ConversationViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.fragment_conversation

    override fun initData() {
        observerDownloadModel()
        // Each emitted entry is appended rather than replacing the list, and the list scrolls to
        // the newest item; with 3 items that is position 3 - 1 = 2.
        viewModel.conversation.observe(viewLifecycleOwner) {
            conversationAdapter.addConversation(it)
            binding.viewReset.visible()
            binding.viewNoData.gone()
            binding.rcvConversation.scrollToPosition(conversationAdapter.itemCount - 1)
        }
        // Only true is forwarded to the activity model, so a later false never clears the shared
        // flag from here.
        viewModel.isNeedDownloadModel.observe(viewLifecycleOwner) {
            if (it) {
                activityViewModel.updateValueNeedDownloadModel(it)
            }
        }
        // Any non-empty error shows the same generic message, and the error text itself is not
        // displayed.
        viewModel.error.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                toast(R.string.something_wrong)
            }
        }
        // Both observers ignore the emitted value and read the activity model's current language
        // property for the label.
        activityViewModel.targetLanguageLiveData.observe(viewLifecycleOwner) {
            binding.viewSelectLanguageConversation.setTargetLanguage(activityViewModel.targetLanguage.displayName(context))
        }
        activityViewModel.sourceLanguageLiveData.observe(viewLifecycleOwner) {
            binding.viewSelectLanguageConversation.setSourceLanguage(activityViewModel.sourceLanguage.displayName(context))
        }
    }

    override fun selectLanguage(language: Language, isTarget: Boolean) {
        super.selectLanguage(language, isTarget)
        // Target changes only update the view model, while source changes also enable or dim the
        // swap and mic controls.
        if (isTarget) {
            viewModel.targetLanguage = language
            viewModel.tempTargetLanguage = language.code
        } else {
            // An empty source code disables swapping and dims both mics through
            // enableViewSelectLanguage.
            enableViewSelectLanguage(language.code.isNotEmpty())
            viewModel.sourceLanguage = language
            viewModel.tempSourceLanguage = language.code
        }
    }

    override fun initView() {
        binding.viewSelectLanguageConversation.setup(activity, actionSwapLanguage, actionSelectLanguage)
        setupRecyclerView()
        setupListeners()
    }

    override fun languageDownloaded(code: String) {
        super.languageDownloaded(code)
        binding.viewSelectLanguageConversation.updateDataDownloaded(code)
    }

    override fun swapLanguage() {
        super.swapLanguage()
        viewModel.swapLanguage()
    }

    override fun onResume() {
        super.onResume()
        // Dim state and the offline switch are re-read from the stored preference and the activity
        // model each time the screen resumes.
        enableViewSelectLanguage(appPreference.translateSourceLanguage.isNotEmpty())
        binding.swbTranslateOffline.setChecked(activityViewModel.isOnTranslateOffline)
    }

    @OptIn(UnstableApi::class)
    override fun onStop() {
        super.onStop()
        // Stops both speech output and media playback when the screen is no longer visible.
        textToSpeech.stop()
        UtilsTTS.stopMediaPlayer()
    }

    private fun setupListeners() {
        binding.apply {
            ivMicSourceLanguage.onClick {
                viewModel.apply {
                    // Source mic: the spoken text is treated as source language and translated
                    // into the target language.
                    tempSourceLanguage = appPreference.translateSourceLanguage
                    tempTargetLanguage = appPreference.translateTargetLanguage
                }

                when {
                    appPreference.translateSourceLanguage.isEmpty() -> toast(R.string.not_support_for_detection_language)
                    !recordAudioPermissionsGranted() -> requestRecordAudioPermissions()
                    !DeviceUtil.isConnected(it.context) -> showDialogNoInternet(it.context)
                    else -> speechToText(appPreference.translateSourceLanguage)

                }
            }
            ivMicTargetLanguage.onClick {
                viewModel.apply {
                    // Target mic: the two stored languages are swapped, so speech in the target
                    // language is translated back into the source language.
                    tempSourceLanguage = appPreference.translateTargetLanguage
                    tempTargetLanguage = appPreference.translateSourceLanguage
                }
                when {
                    // This branch also tests the source language, so an empty source blocks both
                    // mics.
                    appPreference.translateSourceLanguage.isEmpty() -> toast(R.string.not_support_for_detection_language)
                    !recordAudioPermissionsGranted() -> requestRecordAudioPermissions()
                    !DeviceUtil.isConnected(it.context) -> showDialogNoInternet(it.context)
                    else -> speechToText(appPreference.translateTargetLanguage)
                }
            }
            // The next translation follows the switch, in this screen and in the shared model.
            swbTranslateOffline.setOnCheckedChangeListener { _, isChecked ->
                activityViewModel.setTranslateOffline(isChecked)
                // Both models receive the same value so that they stay in step.
                viewModel.setTranslateOffline(isChecked)
            }
            viewReset.onClick {
                viewReset.gone()
                // Clears only the adapter's list, and the view model's data is left as it is.
                conversationAdapter.clear()
                viewNoData.visible()
            }
        }
    }

    private fun setupRecyclerView() {
        // The guard keeps an existing adapter in place if initView runs again.
        if (binding.rcvConversation.adapter == null) {
            binding.rcvConversation.adapter = conversationAdapter
        }
    }

    private fun enableViewSelectLanguage(enable: Boolean) {
        binding.apply {
            viewSelectLanguageConversation.enableImageSwap(enable)
            // Full opacity needs enable plus both MTCore.isn() and
            // IntegrityChecker.checkIntegrity() to return true, and otherwise the mic is dimmed to
            // 0.5. Only alpha changes, and the click handlers still run.
            if (enable && MTCore.isn() && IntegrityChecker.checkIntegrity()) {
                ivMicSourceLanguage.alpha = 1f
            } else {
                ivMicSourceLanguage.alpha = 0.5f
            }
            if (enable && MTCore.isn() && IntegrityChecker.checkIntegrity()) {
                ivMicTargetLanguage.alpha = 1f
            } else {
                ivMicTargetLanguage.alpha = 0.5f
            }
        }
    }

    override fun handleBackPress() {
        onBack()
    }

    override fun permissionGranted(permission: String) {
        // Replays the tap on the side chosen by isOriginLanguage(), so the language, permission
        // and connectivity checks run again before recognition starts.
        if (viewModel.isOriginLanguage()) {
            binding.ivMicSourceLanguage.performClick()
        } else {
            binding.ivMicTargetLanguage.performClick()
        }
    }

    override fun permissionAlwaysDenied(permission: String) {
        // Only a permanently denied RECORD_AUDIO builds the dialog, and it is built once and
        // reused on later denials.
        context?.apply {
            if (permission == Manifest.permission.RECORD_AUDIO) {
                if (null == deniedPermissionDialog) {
                    deniedPermissionDialog =
                        DeniedPermissionDialog(
                            this,
                            Permission(
                                R.drawable.ic_downloaded,
                                getString(R.string.permission_micro)
                            )
                        ) {
                            // Closing the dialog leaves the screen.
                            onBack()
                        }
                }
            }
        }

        // If the dialog was never built, for example when the context is null, nothing is shown.
        deniedPermissionDialog?.show()
    }

    /**
     * Audio permissions validations
     */
    private fun recordAudioPermissionsGranted(): Boolean {
        // Returns false if any permission in the list is missing, and the list holds only
        // RECORD_AUDIO.
        val permissions: MutableList<String> = ArrayList()
        permissions.add(Manifest.permission.RECORD_AUDIO)
        var result = true
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(binding.root.context, it) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                result = false
            }
        }

        return result
    }

    private fun requestRecordAudioPermissions() {
        // The result is delivered to activityResultLauncher, which calls permissionGranted or one
        // of the denial handlers.
        activityResultLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
    }

    /**
     * Hides the active side's mic while listening, and onError and onResults make it visible
     * again.
     */
    override fun onReadyForSpeech() {
        if (viewModel.isOriginLanguage()) {
            binding.ivMicSourceLanguage.inVisible()
        } else {
            binding.ivMicTargetLanguage.inVisible()
        }
    }

    override fun onBeginningOfSpeech() {

    }

    /**
     * The listener's error text is shown as is, and the icon is restored so the user can try
     * again.
     */
    override fun onError(error: String) {
        toast(error)
        if (viewModel.isOriginLanguage()) {
            binding.ivMicSourceLanguage.visible()
        } else {
            binding.ivMicTargetLanguage.visible()
        }
    }

    override fun onResults(results: String) {
        // Recognized text goes through the same translateConversation path as the recognizer
        // activity result.
        viewModel.translateConversation(results)
        if (viewModel.isOriginLanguage()) {
            binding.ivMicSourceLanguage.visible()
        } else {
            binding.ivMicTargetLanguage.visible()
        }
    }

    override fun onEndOfSpeech() {

    }

    /**
     * The language tag is passed through unchanged from the stored preference.
     */
    private fun speechToText(languageForSearch: String) {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageForSearch)
                putExtra(RecognizerIntent.EXTRA_PROMPT, "Need to speak")
            }
            // When no activity can handle the recognition intent, launch throws
            // ActivityNotFoundException, and the catch block shows a notice instead of crashing.
            speechResultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            toast(getString(R.string.no_support_voice))
        }
    }
}
