/*
 * Paints translated text onto a mutable copy of an image and leaves the source bitmap unchanged.
 * For each entry, a translucent rounded box is filled over its rect. The text is then wrapped to
 * the rect's width at the largest size whose wrapped height fits the rect, found by binary search,
 * and drawn clipped to the rect.
 */
package com.zendara.voice.translate.ui.scanimage.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/**
 * Draws translated texts over their source blocks of an image.
 */
object BitmapAnnotator {
    /**
     * These are the bounds of the size search. The minimum is also returned for empty text or a
     * zero-sized rect, even if text at that size overflows.
     */
    private const val MIN_TEXT_SIZE = 8f
    private const val MAX_TEXT_SIZE = 200f

    /**
     * Returns a copy of bitmap with each rect covered by a dark box holding its text, sized to fit.
     */
    fun annotateBitmapByRect(bitmap: Bitmap, texts: Map<Rect, String>): Bitmap {
        // The copy must be mutable for Canvas to draw on it. Converting to ARGB_8888 also keeps
        // the translucent box's alpha.
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        val boxPaint = Paint().apply {
            style = Paint.Style.FILL
            color = Color.parseColor("#E4505050")
        }
        texts.forEach { (rect, text) ->
            canvas.drawRoundRect(RectF(rect), 6f, 6f, boxPaint)
            // A fresh paint is made for each entry because its text size is set per rect.
            val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
            textPaint.textSize = calculateMaxTextSize(text, rect, textPaint)
            val layout = buildLayout(text, textPaint, rect.width())
            // Translating to the rect's corner lets the layout draw at 0,0. The clip keeps text
            // that still overflows at the minimum size inside the box, and restore undoes both
            // steps before the next rect.
            canvas.save()
            canvas.translate(rect.left.toFloat(), rect.top.toFloat())
            canvas.clipRect(0, 0, rect.width(), rect.height())
            layout.draw(canvas)
            canvas.restore()
        }
        return result
    }

    /**
     * The largest text size at which text, wrapped at the rect's width, fits the rect's height.
     */
    fun calculateMaxTextSize(text: String, rect: Rect, textPaint: TextPaint): Float {
        if (text.isEmpty() || rect.width() <= 0 || rect.height() <= 0) return MIN_TEXT_SIZE
        val paint = TextPaint(textPaint)
        var low = MIN_TEXT_SIZE
        // A line is roughly as tall as the text size, so sizes above the rect height cannot fit.
        // For example, a rect 40px tall searches 8..40.
        var high = MAX_TEXT_SIZE.coerceAtMost(rect.height().toFloat()).coerceAtLeast(MIN_TEXT_SIZE)
        // The search stops once the gap is at most 0.5. From 8..200 that takes 9 halvings. low is
        // always a size known to fit, or the minimum when none does.
        while (high - low > 0.5f) {
            val mid = (low + high) / 2
            paint.textSize = mid
            if (buildLayout(text, paint, rect.width()).height <= rect.height()) low = mid else high = mid
        }
        return low
    }

    /**
     * The width is kept at least 1 for StaticLayout. With no extra spacing and no padding, the
     * measured height matches the drawn lines.
     */
    private fun buildLayout(text: String, paint: TextPaint, width: Int): StaticLayout =
        StaticLayout.Builder.obtain(text, 0, text.length, paint, width.coerceAtLeast(1))
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, 1f)
            .setIncludePad(false)
            .build()
}
