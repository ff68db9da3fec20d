/*
 * Supplies ML Kit's Chinese recognizer options, which OcrHelper reads once when its lazily created
 * client is first used.
 */
package com.zendara.voice.translate.ui.scanimage.core.ocrhelper

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions

class ChineseOcrHelper : OcrHelper() {

    val recognizerOptions = ChineseTextRecognizerOptions.Builder().build()

    override fun getTextRecognizerOptions(): TextRecognizerOptionsInterface {
        return recognizerOptions
    }

}
