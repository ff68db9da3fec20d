/*
 * Shared view-model logic for translation screens. It keeps the source and target languages, saves
 * them to preferences and LiveData, and passes translate, detect, download and delete requests to
 * an injected HandleTranslate. Results return through callbacks that post to the LiveData fields,
 * some wrapped in EventLiveData. The download callback is registered by subscribeCallbackDownload.
 * The fetch callback is registered by subscribeCallbackFetch or passed straight to
 * fetchDownloadedModels. onCleared removes both callbacks. translate picks online or offline mode
 * from the offline preference and connectivity, and it detects the language first when the source
 * code is empty.
 */
package com.zendara.voice.translate.base

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zendara.voice.translate.model.EventLiveData
import com.zendara.voice.translate.model.HandleTranslate
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.utils.DeviceUtil
import com.google.mlkit.nl.translate.TranslateRemoteModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

open class BaseTranslateViewModel(private val application: Application) :
    BaseViewModel(application) {

    private val callbackFetchModel = object : HandleTranslate.CallbackFetchModel {
        override fun fetch(models: List<TranslateRemoteModel>) {
            // Sorting by language code gives a stable alphabetical list, so models reported as
            // [fr, de, en] are posted as [de, en, fr].
            val languageCodes = models.sortedBy { it.language }.map {
                it.language
            }
            // postValue is used because this callback may be invoked off the main thread.
            _availableModels.postValue(EventLiveData(languageCodes))
        }
    }

    private val callbackDownload = object : HandleTranslate.CallbackDownload {
        override fun success(codeLanguage: String) {
            _modelDownloaded.postValue(EventLiveData(codeLanguage))
        }

        override fun fail(codeLanguage: String, e: Exception?) {
        }

        override fun cancel(codeLanguage: String) {
        }
    }

    val handleTranslate: HandleTranslate by KoinJavaComponent.inject<HandleTranslate>(HandleTranslate::class.java)

    private val _targetLanguage = MutableLiveData<Language>()
    val targetLanguageLiveData: LiveData<Language> get() = _targetLanguage

    private val _sourceLanguage = MutableLiveData<Language>()
    val sourceLanguageLiveData: LiveData<Language> get() = _sourceLanguage

    private val _translatedText = SingleLiveEvent<String>()
    val translatedText: LiveData<String> get() = _translatedText

    private val _availableModels = MutableLiveData<EventLiveData<List<String>>>()
    val availableModels: LiveData<EventLiveData<List<String>>> get() = _availableModels

    private val _modelDownloaded = MutableLiveData<EventLiveData<String>>()
    val modelDownloaded: LiveData<EventLiveData<String>> get() = _modelDownloaded

    private val _downloadModelSuccess = MutableLiveData("")
    val downloadModelSuccess: LiveData<String> get() = _downloadModelSuccess

    private val _needDownloadModel = MutableLiveData<Boolean>()
    val needDownloadModel: LiveData<Boolean> get() = _needDownloadModel

    private val _languageDetection = MutableLiveData<EventLiveData<Language>>()
    val languageDetection: LiveData<EventLiveData<Language>> get() = _languageDetection

    var currentTextTranslate = ""
    var languageByDetection: String = ""
    /**
     * This is read from preferences once, at construction. setTranslateOffline keeps this field
     * and the preference in step afterwards.
     */
    var isOnTranslateOffline = appPreference.isOnTranslateOffline

    var sourceLanguage: Language = Language(appPreference.translateSourceLanguage)
        set(value) {
            field = value
            // The code is saved before posting, so the preference and the LiveData always hold the
            // same language.
            appPreference.translateSourceLanguage = sourceLanguage.code
            _sourceLanguage.postValue(value)
        }

    var targetLanguage: Language = Language(appPreference.translateTargetLanguage)
        set(value) {
            field = value
            appPreference.translateTargetLanguage = targetLanguage.code
            _targetLanguage.postValue(value)
        }

    /**
     * These assignments replace the preference defaults with HandleTranslate's current languages.
     * Because they go through the setters, they also write those languages back to preferences and
     * post them.
     */
    init {
        sourceLanguage = handleTranslate.sourceLanguage
        targetLanguage = handleTranslate.targetLanguage
    }

    fun clearTranslatedText() {
        _translatedText.postValue("")
    }

    internal fun deleteLanguage(languageCode: String) {
        handleTranslate.deleteLanguage(languageCode)
    }

    fun detectionLanguage(text: String, success: (String) -> Unit, error: ((Exception) -> Unit)? = null) {
        handleTranslate.detectionLanguage(text, success, error)
    }

    internal fun downloadLanguage(code: String) {
        // This lambda runs when the download completes. It clears the need-download flag and
        // reports the downloaded code.
        handleTranslate.downloadLanguage(code) {
            _needDownloadModel.postValue(false)
            _downloadModelSuccess.postValue(code)
        }
    }

    fun fetchDownloadedModels() {
        handleTranslate.fetchDownloadedModels(callbackFetchModel)
    }

    fun getLanguage(code: String):Language {
        // An unknown code still yields a Language built from the bare code, so callers never get
        // null.
        val language =
            handleTranslate.getAllLanguages().firstOrNull { it.code == code } ?: Language(code)
        // The status becomes DOWNLOADED only when the code is in the last posted model list.
        // Otherwise the existing status is kept. The found object is changed in place.
        language.downloadStatus =
            if (availableModels.value?.dataHandle?.contains(language.code) == true) {
                Language.DownloadStatus.DOWNLOADED
            } else {
                language.downloadStatus
            }
        return language
    }

    fun getSourceCode(): String {
        // An empty source code means auto-detect. In that case the last detected language is used,
        // then "en". For example, with code "" and "fr" detected, this returns "fr".
        return sourceLanguage.code.ifEmpty { _languageDetection.value?.dataHandle?.code ?: "en" }
    }

    fun isModelDownloaded(
        sourceLanguageCode: String = handleTranslate.sourceLanguage.code
    ): Boolean {
        val isDownloadSourceLanguage = handleTranslate.isModelDownloaded(sourceLanguageCode)
        val isDownloadTargetLanguage =
            handleTranslate.isModelDownloaded(handleTranslate.targetLanguage.code)
        // Offline translation needs both models. The target is always taken from HandleTranslate.
        return isDownloadSourceLanguage && isDownloadTargetLanguage
    }

    override fun onCleared() {
        // Removing both callbacks stops HandleTranslate from posting into a cleared view model.
        handleTranslate.removeCallbackFetchModel(callbackFetchModel)
        handleTranslate.removeCallbackDownload(callbackDownload)
        super.onCleared()
    }

    open fun swapLanguage() {
        val currentText = _translatedText.value ?: ""
        // The previous result is kept only when it is non-empty, so a blank result does not
        // overwrite earlier text.
        if (currentText.isNotEmpty()) {
            currentTextTranslate = currentText
        }
        // Both languages are captured before either setter runs; assigning targetLanguage first
        // would otherwise lose the old target. Each setter saves and posts its value.
        val newTargetLanguage = sourceLanguage
        val newSourceLanguage = targetLanguage

        targetLanguage = newTargetLanguage
        sourceLanguage = newSourceLanguage
    }

    fun setTranslateOffline(isOn: Boolean) {
        isOnTranslateOffline = isOn
        appPreference.isOnTranslateOffline = isOn
    }

    internal fun stopDownloadLanguage(code: String) {
        handleTranslate.stopDownloadLanguage(code)
    }

    fun subscribeCallbackDownload() {
        handleTranslate.addCallbackDownload(callbackDownload)
    }

    fun subscribeCallbackFetch() {
        handleTranslate.addCallbackFetchModel(callbackFetchModel)
    }

    fun translate(
        sourceLanguageCode: String = sourceLanguage.code,
        sourceText: String,
        isOnLine: Boolean = DeviceUtil.isConnected(application)
    ) {
        // The offline setting forces offline mode even when the device is connected.
        val isConnected = if (isOnTranslateOffline) {
            false
        } else {
            isOnLine
        }
        // An empty source code means the language is detected first, then translation reruns with
        // the detected code ("en" when none is found). No error handler is passed to detection.
        if (sourceLanguageCode.isEmpty()) {
            detectionLanguage(sourceText, { detected ->
                val language = detected.ifEmpty { "en" }
                languageByDetection = language
                _languageDetection.postValue(EventLiveData(Language(language)))
                // The recursive call gets a non-empty code, so it takes the else branch and
                // recurses only once. The offline setting is applied again inside that call.
                translate(language, sourceText, isOnLine)
            })
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                // Translation runs when online, or offline when both models are present. Otherwise
                // the UI is asked to download the missing models.
                if (isConnected || isModelDownloaded(sourceLanguageCode)) {
                    handleTranslate.translate(sourceCode = sourceLanguageCode, text = sourceText,
                        isOnline = isConnected, detectionCallback = {
                            _languageDetection.postValue(EventLiveData(Language(it)))
                        }, callback = object : HandleTranslate.CallbackTranslate {
                            override fun translate(
                                sourceText: String, result: String, isSuccess: Boolean
                            ) {
                                if (isSuccess) {
                                    _translatedText.postValue(result)
                                } else {
                                    // On failure, the result string is posted as the error
                                    // message.
                                    _error.postValue(result)
                                }
                            }
                        })
                } else {
                    _needDownloadModel.postValue(true)
                }
            }
        }
    }

    fun updateAvailableModel(value: EventLiveData<List<String>>) {
        // setValue updates the value at once but must be called on the main thread.
        _availableModels.value = value
    }

    fun updateValueNeedDownloadModel(needDownload: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            _needDownloadModel.postValue(needDownload)
        }
    }
}
