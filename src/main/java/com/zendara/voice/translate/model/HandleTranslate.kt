/*
 * Wraps on-device ML Kit translation, language identification and model management, plus an online
 * path through ApiClient, behind one object built from a Context. It keeps the supported-language
 * list with per-language download status and the chosen source and target languages, which are
 * persisted in AppPreference. A translate call with an empty source code first identifies the
 * language, then recurses with the detected code into the online or offline branch. Every outcome
 * goes to the optional per-call callback and then to every registered listener. Download and
 * model-fetch outcomes are likewise broadcast to their listener lists.
 */
package com.zendara.voice.translate.model

import android.content.Context
import android.util.LruCache
import com.zendara.voice.translate.api.ApiClient
import com.zendara.voice.translate.base.AppPreference
import com.zendara.voice.translate.model.BaseModel.TypeModel
import com.zendara.voice.translate.model.HandleTranslate.CallbackDownload.StatusDownload
import com.zendara.voice.translate.model.Language.DownloadStatus
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentificationOptions
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import org.koin.java.KoinJavaComponent
import java.nio.charset.StandardCharsets
import kotlin.coroutines.CoroutineContext
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The init block below starts an asynchronous fetch of downloaded models, so download statuses in
 * the language list are filled in some time after construction returns.
 */
class HandleTranslate(private val context: Context) {

    interface CallbackDownload {
        /**
         * COMPLETE and SUCCESSFUL both end in success(); only SUCCESSFUL is emitted by
         * downloadLanguage.
         */
        enum class StatusDownload {
            COMPLETE, SUCCESSFUL, CANCELED, EXCEPTION
        }

        fun success(codeLanguage: String)
        fun cancel(codeLanguage: String)
        fun fail(codeLanguage: String, e: Exception?)
    }

    interface CallbackFetchModel {
        fun fetch(models: List<TranslateRemoteModel>)
    }

    /**
     * When success is false, target holds an error message rather than a translation, and it may
     * be empty when the exception had no message.
     */
    interface CallbackTranslate {
        fun translate(source: String, target: String, success: Boolean)
    }

    /**
     * The asset is parsed on first access only; a missing or unparsable file yields an empty map,
     * not an exception.
     */
    val mapFlag: Map<String, String> by lazy {
        getImageFlag(
            context,
            "image_flag.json"
        )
    }

    private val appPreference: AppPreference by KoinJavaComponent.inject(AppPreference::class.java)

    private val allLanguageCode = TranslateLanguage.getAllLanguages()
    /**
     * Excludes "eo", although allLanguageCode and checkLanguageCode still accept it. setup()
     * replaces this list wholesale, so a list obtained earlier from getAllLanguages() keeps the
     * old Language objects.
     */
    private var _allLanguages: MutableList<Language> =
        allLanguageCode.filter { it != "eo" }.map { Language(it) }.toMutableList()

    /**
     * The initializer bypasses the setter, so an empty stored code gets its auto-detect type and
     * display name from init instead. The setter persists the code and mutates the Language passed
     * in.
     */
    var sourceLanguage: Language = Language(AppPreference(context).translateSourceLanguage)
        set(value) {
            appPreference.translateSourceLanguage = value.code
            if (value.code.isEmpty()) {
                value.type = TypeModel.LANGUAGE_AUTO
                value.displayName =
                    context.getString(com.zendara.voice.translate.R.string.language_detection)
            }
            field = value
        }

    var targetLanguage: Language = Language(AppPreference(context).translateTargetLanguage)
        set(value) {
            appPreference.translateTargetLanguage = value.code
            field = value
        }

    /**
     * Only callbackTranslates is guarded by synchronized; the download and fetch lists are read
     * and changed without locking.
     */
    private val callbackTranslates = ArrayList<CallbackTranslate>()
    private val callbackFetchModels = ArrayList<CallbackFetchModel>()
    private val callbackDownloads = ArrayList<CallbackDownload>()

    /**
     * ML Kit drops candidate languages below this confidence and answers "und" when none remain;
     * 0.1 keeps low-confidence guesses.
     */
    val languageIdentifier = LanguageIdentification.getClient(
        LanguageIdentificationOptions
            .Builder()
            .setConfidenceThreshold(CONFIDENCE_THRESHOLD)
            .build()
    )
    /**
     * Maps a language code to its in-flight download task so that downloadLanguage can skip a
     * duplicate request; entries are removed when the task completes or the language is deleted.
     */
    private val pendingDownloads = HashMap<String, Task<Void>>()

    private val modelManager = RemoteModelManager.getInstance()

    private val coroutineExceptionHandler = object : CoroutineExceptionHandler {
        override val key: CoroutineContext.Key<*>
            get() = CoroutineExceptionHandler.Key

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.toString()
        }
    }

    // Keeps at most three translators open and closes the evicted ones
    private val translators by lazy {
        // With three entries cached, a translation for a fourth language pair evicts the least
        // recently used one and closes its translator.
        object : LruCache<TranslatorOptions, Translator>(3) {
            /**
             * Called by get() on a cache miss, so callers never see null.
             */
            override fun create(key: TranslatorOptions): Translator {
                return Translation.getClient(key)
            }

            override fun entryRemoved(
                evicted: Boolean,
                key: TranslatorOptions?,
                oldValue: Translator?,
                newValue: Translator?
            ) {
                // Runs on eviction and also when an entry is replaced or removed, so no closed
                // translator stays in the cache.
                oldValue?.close()
            }
        }
    }

    init {
        // Reassigning through the setter is what marks an empty stored source as auto-detection.
        // It also writes the same empty code back.
        if (AppPreference(context).translateSourceLanguage.isEmpty()) {
            sourceLanguage = Language(AppPreference(context).translateSourceLanguage).apply {
                this.type = TypeModel.LANGUAGE_AUTO
                this.displayName =
                    context.getString(com.zendara.voice.translate.R.string.language_detection)
            }
        }
        fetchDownloadedModels(object : CallbackFetchModel {
            override fun fetch(models: List<TranslateRemoteModel>) {
                val codes = models.map { it.language }
                // map is used only for its side effect: it flips matching Language objects to
                // DOWNLOADED in place.
                _allLanguages.map { language ->
                    if (codes.contains(language.code)) {
                        language.downloadStatus = DownloadStatus.DOWNLOADED
                    }
                }
            }
        })
    }

    fun addCallbackDownload(callback: CallbackDownload) {
        // Duplicates are checked with equals, so adding the same listener twice has no effect.
        if (!callbackDownloads.contains(callback)) {
            callbackDownloads.add(callback)
        }
    }

    fun addCallbackFetchModel(callback: CallbackFetchModel) {
        if (!callbackFetchModels.contains(callback)) {
            callbackFetchModels.add(callback)
        }
    }

    fun addCallbackTranslate(callback: CallbackTranslate) {
        synchronized(callbackTranslates) {
            if (!callbackTranslates.contains(callback)) {
                callbackTranslates.add(callback)
            }
        }
    }

    /**
     * Empty codes are rejected before the lookup; anything else must be one of ML Kit's supported
     * codes.
     */
    fun checkLanguageCode(code: String): Boolean {
        if (code.isEmpty()) {
            return false
        }
        return allLanguageCode.contains(code)
    }

    /**
     * An unsupported tag makes fromLanguageTag return null and nothing is deleted. The complete
     * listener refetches after success or failure, so fetch listeners see the real on-device
     * state.
     */
    internal fun deleteLanguage(languageCode: String) {
        val language = TranslateLanguage.fromLanguageTag(languageCode)
        language ?: return
        val model = getModel(language)
        modelManager.deleteDownloadedModel(model).addOnSuccessListener {
            _allLanguages.filter { languageCode == it.code }.forEach { it.downloadStatus = DownloadStatus.NOT_YET }
        }.addOnCompleteListener {
            fetchDownloadedModels()
        }
        // This runs at once, before deletion finishes, so a later downloadLanguage for the same
        // code is not blocked by a stale entry.
        pendingDownloads.remove(languageCode)
    }

    /**
     * When error is null, identification failures are silently dropped.
     */
    fun detectionLanguage(

        text: String,
        success: (String) -> Unit,
        error: ((Exception) -> Unit)? = null
    ) {
        languageIdentifier.identifyLanguage(text)
            .addOnSuccessListener { languageCode ->
                // "und" is ML Kit's answer when no language is found; it reaches callers as "".
                success.invoke(if (languageCode == UNDETERMINED_LANGUAGE) "" else languageCode)
            }.addOnFailureListener { exception ->
                error?.invoke(exception)
            }
    }

    /**
     * Each outcome reaches the download listeners exactly once: success, an exception, or a
     * cancellation. Calling it twice for "fr" while the first download runs makes the second call
     * return at the pending check.
     */
    internal fun downloadLanguage(
        code: String,
        actionDownloadSuccess: ((String) -> Unit)? = null
    ) {
        if (!checkLanguageCode(code)) {
            // An unsupported code is reported as a failure with a null exception.
            notificationDownload(code, StatusDownload.EXCEPTION)
            return
        }
        val language = TranslateLanguage.fromLanguageTag(code)
        language ?: return
        val model = getModel(language)
        // A cancelled task does not block a retry; its entry is overwritten by the new download.
        if (pendingDownloads[code] != null && !(pendingDownloads[code]!!.isCanceled)) {
            return
        }
        pendingDownloads[code] =
            modelManager.download(model, DownloadConditions.Builder().build())
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // Status is updated before the optional action and listeners run, so they
                        // already see DOWNLOADED.
                        updateDownloadedListAllLanguage(code)
                        actionDownloadSuccess?.invoke(code)
                        notificationDownload(
                            code,
                            StatusDownload.SUCCESSFUL
                        )
                    }
                    // This runs for every outcome, including failure and cancel, where
                    // isSuccessful is false.
                    pendingDownloads.remove(code)
                }.addOnFailureListener {
                    notificationDownload(
                        code,
                        StatusDownload.EXCEPTION,
                        it
                    )
                }.addOnCanceledListener {
                    notificationDownload(code, StatusDownload.CANCELED)
                }
    }

    /**
     * Failures are ignored. On success the given callback gets the list first, then every
     * registered fetch listener.
     */
    fun fetchDownloadedModels(callback: CallbackFetchModel? = null) {
        modelManager.getDownloadedModels(TranslateRemoteModel::class.java)
            .addOnSuccessListener {
                callback?.fetch(it.toList())
                notificationFetchModel(it.toList())
            }
    }

    fun getAllLanguages(): List<Language> {
        // Returns the live list whose Language objects download and delete mutate in place.
        return _allLanguages
    }

    private fun getModel(languageCode: String): TranslateRemoteModel {
        return TranslateRemoteModel.Builder(languageCode).build()
    }

    fun isModelDownloaded(languageCode: String): Boolean {
        if (checkLanguageCode(languageCode)) {
            val model = getModel(languageCode)
            // Tasks.await blocks the caller and throws when called on the main thread, so this
            // must run on a background thread.
            return Tasks.await(modelManager.isModelDownloaded(model))
        }
        return false
    }

    private fun notificationDownload(
        languageCode: String,
        status: StatusDownload,
        e: Exception? = null
    ) {
        // The list is iterated directly, so a listener that adds or removes download listeners
        // inside its callback can break the loop.
        callbackDownloads.forEach { callback ->
            when (status) {
                StatusDownload.COMPLETE, StatusDownload.SUCCESSFUL -> callback.success(languageCode)
                StatusDownload.CANCELED -> callback.cancel(languageCode)
                StatusDownload.EXCEPTION -> callback.fail(languageCode, e)
            }
        }
    }

    fun notificationFetchModel(models: List<TranslateRemoteModel>) {
        callbackFetchModels.forEach { it.fetch(models) }
    }

    fun notificationTranslate(source: String, target: String, success: Boolean) {
        // The copy is taken under the lock and iterated outside it, so listeners may register or
        // unregister during the callback.
        synchronized(callbackTranslates) { callbackTranslates.toList() }.forEach {
            it.translate(source, target, success)
        }
    }

    fun removeCallbackDownload(callback: CallbackDownload) {
        callbackDownloads.remove(callback)
    }

    fun removeCallbackFetchModel(callback: CallbackFetchModel) {
        callbackFetchModels.remove(callback)
    }

    fun removeCallbackTranslate(callback: CallbackTranslate) {
        synchronized(callbackTranslates) { callbackTranslates.remove(callback) }
    }

    fun setup() {
        // New Language objects are built, so statuses set by init's fetch are not copied over.
        // Both properties go through their setters, re-persisting the stored codes and marking an
        // empty source as auto.
        _allLanguages = TranslateLanguage.getAllLanguages().filter { it != "eo" }.map { Language(it) }.toMutableList()
        sourceLanguage =
            Language(AppPreference(context).translateSourceLanguage)
        targetLanguage =
            Language(AppPreference(context).translateTargetLanguage)
    }

    internal fun stopDownloadLanguage(code: String) {
        val task = pendingDownloads[code]
    }

    /**
     * Tags that ML Kit can't map are reported as unknown_error to the callback and to the
     * listeners, without starting a translator.
     */
    private fun translateOffline(
        targetCode: String,
        sourceCode: String,
        text: String,
        callback: CallbackTranslate? = null
    ) {
        val sourceLanguage = TranslateLanguage.fromLanguageTag(sourceCode)
        val targetLanguage = TranslateLanguage.fromLanguageTag(targetCode)
        if (sourceLanguage == null || targetLanguage == null) {
            val errorMessage = context.getString(com.zendara.voice.translate.R.string.unknown_error)
            callback?.translate(text, errorMessage, false)
            notificationTranslate(text, errorMessage, false)
            return
        }
        val options = TranslatorOptions.Builder().setSourceLanguage(sourceLanguage)
            .setTargetLanguage(targetLanguage).build()
        // The model is downloaded with default conditions if missing. A download failure becomes a
        // failed task, so the failure listener below handles both download and translation errors.
        translators[options].downloadModelIfNeeded()
            .continueWithTask { task ->
                if (task.isSuccessful) {
                    // Re-encode the text as UTF-8 before translating
                    translators[options].translate(String(text.toByteArray(Charsets.UTF_8), Charsets.UTF_8))
                } else {
                    // Uses a generic unknown_error message when the failed task carries no
                    // exception.
                    Tasks.forException<String>(
                        task.exception ?: Exception(
                            context.getString(
                                com.zendara.voice.translate.R.string.unknown_error
                            )
                        )
                    )
                }
            }
            .addOnSuccessListener {  translated->
                callback?.translate(text, translated, true)
                notificationTranslate(text, translated, true)
            }.addOnFailureListener { e ->
                callback?.translate(text, e.message ?: "", false)
                notificationTranslate(text, e.message ?: "", false)
            }
    }

    /**
     * The default codes are read from preferences on each call. An empty source triggers
     * detection; detecting "und" reaches here as "" and falls back to "en". For example, text
     * "Bonjour" with an empty source that is detected as "fr" reports "fr" to detectionCallback,
     * then recurses with source "fr". The recursion does not detect again because the source is no
     * longer empty. A callback that is also registered as a listener receives every result twice.
     */
    fun translate(
        targetCode: String = appPreference.translateTargetLanguage,
        sourceCode: String = appPreference.translateSourceLanguage,
        text: String,
        isOnline: Boolean = true,
        detectionCallback: ((String) -> Unit)? = null,
        callback: CallbackTranslate? = null
    ) {
        if (sourceCode.isEmpty()) {
            detectionLanguage(text, { languageDetection ->
                detectionCallback?.invoke(languageDetection.ifEmpty { "en" })
                translate(
                    targetCode,
                    languageDetection.ifEmpty { "en" },
                    text,
                    isOnline,
                    callback = callback
                )
            }, { e ->
                callback?.translate(text, e.message ?: "", false)
                notificationTranslate(text, e.message ?: "", false)
            })
        } else {
            if (isOnline) {
                translateOnline(targetCode, sourceCode, text, callback)
            } else {
                translateOffline(targetCode, sourceCode, text, callback)
            }
        }
    }

    private fun translateOnline(
        targetCode: String,
        sourceCode: String,
        text: String,
        callback: CallbackTranslate? = null
    ) {
        // A new scope is created per call, and the API call and result callbacks run on an IO
        // thread, not the main thread.
        CoroutineScope(Dispatchers.IO + object : CoroutineExceptionHandler {
            override val key: CoroutineContext.Key<*>
                get() = CoroutineExceptionHandler.Key

            override fun handleException(
                context: CoroutineContext, exception: Throwable
            ) {
                // Any exception in the coroutine reports failure here, including an empty result
                // list in which result[0] fails, with "error" when it has no message.
                callback?.translate(text, exception.message ?: "error", false)
                notificationTranslate(text, exception.message ?: "error", false)
            }
        }).launch {
            val result =
                ApiClient.apiClass.translate(sourceCode, targetCode, text)
            // Only the first element of the API result is used as the translation.
            callback?.translate(text, result[0], true)
            notificationTranslate(text, result[0], true)
        }
    }

    /**
     * Mutates the shared Language objects in place; a code not in _allLanguages, such as "eo",
     * changes nothing.
     */
    private fun updateDownloadedListAllLanguage(code: String) {
        _allLanguages.filter {
            code == it.code
        }.forEach {
            it.downloadStatus = DownloadStatus.DOWNLOADED
        }
    }

    companion object {
        private const val CONFIDENCE_THRESHOLD = 0.1f
        private const val UNDETERMINED_LANGUAGE = "und"

        /**
         * Reads the whole asset as UTF-8 in 1024-char chunks and parses it with Gson as a map. The
         * cast is unchecked, so values are not verified to be strings. A parse error and a read
         * error each print a stack trace and return an empty map.
         */
        fun getImageFlag(
            context: Context,
            fileName: String
        ): Map<String, String> {
            return try {
                val inputStream = context.assets.open(fileName)
                val buffer = CharArray(1024)
                val stringBuilder = StringBuilder()
                inputStream.reader(StandardCharsets.UTF_8).use { reader ->
                    var count: Int
                    // The reader returns -1 at end of stream, so the loop stops once count is not
                    // positive; use closes the reader and the asset stream with it.
                    while (reader.read(buffer, 0, buffer.size).also { count = it } > 0) {
                        stringBuilder.appendRange(buffer, 0, count)
                    }
                }
                val jsonString = stringBuilder.toString()
                @Suppress("UNCHECKED_CAST")
                val map = try {
                    Gson().fromJson(jsonString, Map::class.java) as Map<String, String>?
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                map ?: emptyMap()
            } catch (e: Exception) {
                e.printStackTrace()
                emptyMap()
            }
        }
    }
}
