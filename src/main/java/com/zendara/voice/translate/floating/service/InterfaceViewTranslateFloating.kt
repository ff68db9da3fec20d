/*
 * Chooses ML Kit text recognizer options by source language code and splits a combined language
 * change into the separate target and source hooks, which do nothing by default.
 */
package com.zendara.voice.translate.floating.service

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

interface InterfaceViewTranslateFloating {
    fun getTextRecognizerOptions(languageCode: String): TextRecognizerOptionsInterface {
        // Matching is exact: "hi" and "mr" get the Devanagari model and "zh", "ko" and "ja" get
        // their own models. Any other code falls back to the Latin recognizer, including an empty
        // string or a tagged code such as "zh-TW".
        return when (languageCode) {
            "hi", "mr" -> {
                DevanagariTextRecognizerOptions.Builder().build()
            }

            "zh" -> {
                ChineseTextRecognizerOptions.Builder().build()
            }

            "ko" -> {
                KoreanTextRecognizerOptions.Builder().build()
            }

            "ja" -> {
                JapaneseTextRecognizerOptions.Builder().build()
            }

            else -> {
                TextRecognizerOptions.Builder().build()
            }
        }
    }

    fun changeLanguageSource(resourceCode: String) {

    }

    fun changeLanguageTarget(targetCode: String) {

    }

    fun changeLanguage(resourceCode: String, targetCode: String) {
        // The target is applied before the source, so implementers that override both see the
        // calls in that order.
        changeLanguageTarget(targetCode)
        changeLanguageSource(resourceCode)
    }
}
