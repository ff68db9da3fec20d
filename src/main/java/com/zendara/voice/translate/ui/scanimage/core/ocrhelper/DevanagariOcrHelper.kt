/*
 * Supplies ML Kit's Devanagari recognizer options, which FactoryOcrHelper picks for "hi" and "mr",
 * to OcrHelper's lazily built client.
 */
package com.zendara.voice.translate.ui.scanimage.core.ocrhelper

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions

class DevanagariOcrHelper : OcrHelper() {

    val recognizerOptions = DevanagariTextRecognizerOptions.Builder().build()

    override fun getTextRecognizerOptions(): TextRecognizerOptionsInterface {
        return recognizerOptions
    }
}
