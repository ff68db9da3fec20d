/*
 * Suspend block that converts the captured bitmap to grayscale, boosts its contrast and runs OCR
 * on the result. It stores the recognized text and its block rectangles on the pager for later
 * translation.
 */
package com.zendara.voice.translate.floating.view

import android.graphics.Bitmap
import com.zendara.voice.translate.utils.BitmapUtils
import kotlinx.coroutines.CoroutineScope

internal class PagerRunOcrCoroutine(
    private val bitmap: Bitmap,
    private val pager: ViewTranslatePager
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Grayscale and boost contrast before running OCR
        var grayscaleBitmap =
            BitmapUtils.toGrayscale(bitmap)
        grayscaleBitmap = BitmapUtils.enhanceContrast(grayscaleBitmap)
        pager.ocrText = pager.ocrHelper.performOcr(grayscaleBitmap)
        // A null OCR result sets an empty map, so no blocks from an earlier run remain.
        pager.textBlocks =
            pager.ocrText?.let { pager.ocrHelper.extractTextBlocksRect(it) } ?: emptyMap()
    }
}
