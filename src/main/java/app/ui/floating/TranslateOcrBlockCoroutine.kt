package app.ui.floating

import android.graphics.Rect
import com.zendara.voice.translate.api.ApiClient
import com.google.mlkit.vision.text.Text

/**
 * Translate single text from OCR result
 * @param ocrEntry OCR entry containing text and position
 * @return Pair of entry position and translated text
 */
suspend fun translateOcrBlock(
    sourceLanguage: String,
    targetLanguage: String,
    ocrEntry: Map.Entry<Rect, Text.TextBlock>
): Pair<Rect, String> =

    Pair(
        ocrEntry.key,
        ApiClient.apiClass.translate(
            sourceLanguage,
            targetLanguage,
            ocrEntry.value.text
        )[0]
    )
