/*
 * Runs ML Kit text recognition on a bitmap and maps the text blocks in the result by their
 * position, while subclasses only supply the recognizer options. performOcr blocks until
 * recognition ends, and its Text result feeds either extract method.
 */
package com.zendara.voice.translate.ui.scanimage.core.ocrhelper

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect

import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

abstract class OcrHelper {

    /**
     * Lazy, so the abstract options getter runs only after the subclass fields are initialized.
     */
    val textRecognizer: Lazy<TextRecognizer> = lazy {
        TextRecognition.getClient(getTextRecognizerOptions())
    }

    abstract fun getTextRecognizerOptions(): TextRecognizerOptionsInterface

    fun close() {
        textRecognizer.value.close()
    }

    fun performOcr(bitmap: Bitmap): Text {
        val image = InputImage.fromBitmap(bitmap, 0)
        val result = textRecognizer.value.process(image)

        // Blocks the caller; Tasks.await throws when called on the main thread and wraps
        // recognition failures.
        return Tasks.await(result)
    }

    fun extractTextBlocks(text: Text): Map<Array<Point>, Text.TextBlock> {
        val map = mutableMapOf<Array<Point>, Text.TextBlock>()
        for (block in text.textBlocks) {
            val points = block.cornerPoints

            // Arrays are keyed by identity, so a lookup needs the same cornerPoints instance.
            points?.let { map[it] = block }
        }
        return map
    }

    fun extractTextBlocksRect(text: Text): Map<Rect, Text.TextBlock> {
        val map = mutableMapOf<Rect, Text.TextBlock>()
        for (block in text.textBlocks) {
            val points = block.cornerPoints
            val bounds = block.boundingBox

            // Blocks without a box are skipped, and when two blocks have equal Rects the later
            // block is kept.
            bounds?.let { map[it] = block }
        }
        return map
    }
}
