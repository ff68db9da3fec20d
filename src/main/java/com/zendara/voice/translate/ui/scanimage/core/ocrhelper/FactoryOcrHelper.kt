/*
 * Picks the OcrHelper subclass whose ML Kit recognizer fits a language code.
 */
package com.zendara.voice.translate.ui.scanimage.core.ocrhelper

class FactoryOcrHelper {
    /**
     * Unlisted codes get the Latin helper, and each call returns a new helper.
     */
    fun getOrcHelper(languageCode: String): OcrHelper =
        when (languageCode) {
            "zh" -> ChineseOcrHelper()
            "ja" -> JapaneseOcrHelper()
            "ko" -> KoreanOcrHelper()
            "hi", "mr" -> DevanagariOcrHelper()
            else -> LatinOcrHelper()
        }
}
