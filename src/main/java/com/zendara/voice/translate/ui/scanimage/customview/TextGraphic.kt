/*
 * Outlines each recognized text element that has exactly four corner points, and records it in
 * mapRect under its running index across all blocks and lines. Corner points are multiplied by
 * ratio before drawing, and the element's label may get a language prefix and a confidence suffix.
 * Each draw call clears and rebuilds mapRect, so mapRect only ever holds the elements from the
 * latest draw.
 */
package com.zendara.voice.translate.ui.scanimage.customview

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import com.zendara.voice.translate.model.TextCopy
import com.google.mlkit.vision.text.Text

/**
 * Graphic that outlines each recognized text element on the given canvas and records its position.
 */
class TextGraphic(
    overlay: GraphicOverlay?, private val text: Text,
    shouldGroupTextInBlocks: Boolean = true,
    private val showLanguageTag: Boolean,
    private val showConfidence: Boolean
) :
    GraphicOverlay.Graphic(overlay) {

    private val boxPaint: Paint
    /**
     * Keys are element indexes counted across every block and line, so keys can have gaps where an
     * element lacked four corners.
     */
    val mapRect: MutableMap<Int, TextCopy> = mutableMapOf()

    init {
        boxPaint = Paint()
        boxPaint.color = Color.BLACK
        boxPaint.style = Paint.Style.STROKE
        boxPaint.strokeWidth = STROKE_WIDTH

        val textPaint = Paint()
        textPaint.color = Color.WHITE
        textPaint.textSize = TEXT_SIZE

        val labelPaint = Paint()
        labelPaint.color = LABEL_COLOR
        labelPaint.style = Paint.Style.FILL
        postInvalidate()
    }

    override fun draw(canvas: Canvas) {
        mapRect.clear()
        var countLine = 0
        text.textBlocks.forEach { block ->
            block.lines.forEach { line ->
                line.elements.forEach { element ->
                    val rect = RectF(element.boundingBox)
                    var label = element.text
                    val language = element.recognizedLanguage
                    val confidence = element.confidence
                    if (showLanguageTag) {
                        // For example, language "en" and text "Hi" give "en:Hi", and with
                        // showConfidence and confidence 0.876 the label becomes "en:Hi (0.88)".
                        label = String.format("%s:%s", language, label)
                    }
                    if (showConfidence) {
                        label = String.format("%s (%.2f)", label, confidence)
                    }
                    val cornerPoints = element.cornerPoints
                    if (cornerPoints != null && cornerPoints.size == 4) {
                        // Scales each corner by ratio, so with ratio 2 a corner at (10, 5) is
                        // drawn at (20, 10).
                        val lst = cornerPoints.mapIndexed { index, point ->
                            PointF().apply {
                                x = point.x * ratio
                                y = point.y * ratio
                            }
                        }.toTypedArray()
                        // drawLines reads each four floats as one segment, so these 16 floats draw
                        // the edges 0-1, 1-2, 2-3 and 3-0, which closes the quadrilateral.
                        canvas.drawLines(floatArrayOf(lst[0].x,lst[0].y, lst[1].x, lst[1].y, lst[1].x, lst[1].y,
                            lst[2].x, lst[2].y, lst[2].x,lst[2].y,   lst[3].x,  lst[3].y, lst[3].x,  lst[3].y, lst[0].x,
                            lst[0].y), boxPaint)
                        // rect keeps the unscaled bounding box, while the stored corner points are
                        // the scaled ones.
                        mapRect[countLine] = TextCopy(rect, label, countLine, arrayOf<PointF?>(*lst))
                    }
                    // The counter advances for every element, including skipped ones, so it counts
                    // elements, not lines.
                    countLine++
                }
            }
        }
    }


    companion object {
        private const val TEXT_SIZE = 60.0f
        private const val STROKE_WIDTH = 1.0f
        private const val LABEL_COLOR = -1288688082

    }
}
