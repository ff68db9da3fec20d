/*
 * Recognizes text in a chosen image, translates each recognized block through the online API and
 * publishes the original bitmap annotated with the translations. textRecognition runs on an IO
 * coroutine: it converts the bitmap to grayscale, enhances contrast, picks an OCR helper for the
 * saved source language and stores the resulting Text and its block map. Only when that job
 * finishes normally does it call translate, which sends all blocks concurrently and posts the
 * annotated image through a single-delivery live event. originalBitmap must be set before
 * textRecognition, and ocrResultMap must be assigned before translate runs.
 */
package com.zendara.voice.translate.ui.scanimage.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.zendara.voice.translate.api.ApiClient
import com.zendara.voice.translate.base.BaseTranslateViewModel
import com.zendara.voice.translate.base.SingleLiveEvent
import com.zendara.voice.translate.ui.scanimage.core.BitmapAnnotator
import com.zendara.voice.translate.ui.scanimage.core.ocrhelper.FactoryOcrHelper
import com.zendara.voice.translate.ui.scanimage.core.ocrhelper.OcrHelper
import com.zendara.voice.translate.utils.BitmapUtils
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import com.google.mlkit.vision.text.Text
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class ScanImageViewModel(
    private val application: Application
) : BaseTranslateViewModel(application) {

    private val ocrHelperFactory by lazy {
        FactoryOcrHelper()
    }
    /**
     * The helper chosen here from the saved source language is replaced at the start of every
     * recognition run, so a language change takes effect on the next scan.
     */
    private var ocrHelper: OcrHelper = ocrHelperFactory.getOrcHelper(appPreference.translateSourceLanguage)

    /**
     * Values are set with postValue because results arrive on IO threads, and the single-event
     * wrapper delivers each annotated bitmap once.
     */
    private var _bitmapAfterTranslate = SingleLiveEvent<Bitmap>()
    val bitmapAfterTranslate: LiveData<Bitmap> = _bitmapAfterTranslate

    var originalBitmap: Bitmap? = null
    var textObject: Text? = null

    private lateinit var ocrJob: Job
    /**
     * Assigned only inside the recognition job; reading it before that job has run throws an
     * uninitialized-property exception.
     */
    private lateinit var ocrResultMap: Map<Rect, Text.TextBlock>
    private lateinit var translatedOcrResultMap: Map<Rect, String>

    var originalUri: Uri? = null

    private fun closeRecognizer() {
        ocrHelper.close()
    }

    private fun processTranslationResult(translatedText: Map<Rect, String>) {
        originalBitmap?.let { bitmap ->
            bitmap.let {
                // Annotation is drawn on the unprocessed original, not on the grayscale copy used
                // for OCR, with each translated string placed at its block's Rect.
                val annotedBitmap = BitmapAnnotator.annotateBitmapByRect(it, translatedText)
                _bitmapAfterTranslate.postValue(annotedBitmap)
            }
        }
    }

    /**
     * Uses an on-device translator; Tasks.await blocks the calling thread, so this must run off
     * the main thread.
     */
    private fun translateOcrResult(ocrResult: Map<Array<Point>, Text.TextBlock>): Map<Array<Point>, String> {
        val options = TranslatorOptions.Builder()
            .setSourceLanguage(handleTranslate.sourceLanguage.code)
            .setTargetLanguage(handleTranslate.targetLanguage.code)
            .build()
        val translator = Translation.getClient(options)
        val translatedOcrResult =
            mutableMapOf<Array<Point>, String>()
        for (value in ocrResult) {
            // Line breaks are swapped for a marker and restored after translation, e.g. "Hi\nYou"
            // is sent as "Hi|||You", so the block keeps its line layout.
            val text = value.value.text.replace("\n", "|||")
            val translatedText =
                Tasks.await(translator.translate(text)).replace("|||", "\n")
            translatedOcrResult[value.key] = translatedText
        }
        return translatedOcrResult
    }

    private suspend fun translateOcrResultOnline(ocrResult: Map<Rect, Text.TextBlock>): Map<Rect, String> =
        ocrResult.map {
            // One request per block runs concurrently, and only the first element of each response
            // is kept; an empty map sends no requests, and awaitAll rethrows the first failure to
            // the exception handler.
            viewModelScope.async {
                val apiClass = ApiClient.apiClass
                val translatedText = apiClass.translate(
                    handleTranslate.sourceLanguage.code,
                    handleTranslate.targetLanguage.code,
                    it.value.text
                )[0]
                it.key to translatedText
            }
        }.awaitAll().toMap()

    fun textRecognition() {
        originalBitmap?.let { bitmap ->
            ocrJob = viewModelScope.launch(
                Dispatchers.IO + coroutineExceptionHandler
            ) {
                // Step 1: Convert to grayscale
                val grayscaleBitmap = BitmapUtils.toGrayscale(bitmap)
                
                // Step 2: Enhance contrast
                val enhancedBitmap = BitmapUtils.enhanceContrast(grayscaleBitmap)
                
                // Step 3: Update OCR helper with correct language
                ocrHelper = ocrHelperFactory.getOrcHelper(appPreference.translateSourceLanguage)
                
                // Step 4: Perform OCR on enhanced bitmap
                textObject = ocrHelper.performOcr(enhancedBitmap)
                
                // Step 5: Extract text blocks
                ocrResultMap = textObject?.let { ocrHelper.extractTextBlocksRect(it) }
                    ?: emptyMap()
            }
            // Runs after the OCR job completes, fails or is cancelled; translate() is started
            // only when the job completed normally.
            ocrJob.invokeOnCompletion { cause ->
                if (cause == null) {
                    translate()
                }
            }
        }
    }

    fun translate() {
        viewModelScope.launch(
            Dispatchers.IO + coroutineExceptionHandler
        ) {
            translatedOcrResultMap = translateOcrResultOnline(ocrResultMap)
            // The image counter grows only when at least one block was translated, but the result
            // is still passed on to processing.
            if (translatedOcrResultMap.isNotEmpty()) {
                val preference = appPreference
                preference.countTranslateImage = preference.countTranslateImage + 1
            }
            processTranslationResult(translatedOcrResultMap)
        }
    }

    override fun onCleared() {
        // The OCR helper is released before the base class clears the rest of the view model.
        closeRecognizer()
        super.onCleared()
    }
}
