/*
 * Translates the pager's textBlocks into translatedTexts and, unless translation was stopped,
 * hands them to processTranslationResult on the main dispatcher.
 */
package app.ui.floating

import com.zendara.voice.translate.floating.view.ViewTranslatePager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Translate OCR results and handle the translated text
 */
suspend fun ViewTranslatePager.translateOcrResults() {
    translatedTexts = translateOcrResult(textBlocks)
    // Checked after translation returns, so a stop during the wait skips the UI update.
    if (!stopped) {
        withContext(Dispatchers.Main) {
            processTranslationResult(translatedTexts)
        }
    }
}
