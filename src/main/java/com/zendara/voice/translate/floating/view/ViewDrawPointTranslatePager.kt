/*
 * Draws translated strings over their source rectangles and reports short taps through
 * callbackSingleClick. update replaces the whole rectangle-to-text map and requests a redraw.
 * onDraw then paints each entry as a rounded backdrop with white text laid out inside it. Touch
 * handling is separate from drawing: it only times the gap between press and release.
 */
package com.zendara.voice.translate.floating.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zendara.voice.translate.ui.scanimage.core.BitmapAnnotator

class ViewDrawPointTranslatePager : View {
    companion object {


    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    var bitmap: Bitmap? = null

    /**
     * Rect compares by its coordinates, so two entries with the same bounds keep only the last
     * text.
     */
    private val pointTexts = mutableMapOf<Rect, String>()

    var callbackSingleClick: (() -> Unit)? = null

    override fun onDraw(canvas: Canvas) {

        pointTexts.forEach {
            val rect = it.key
            val text = it.value


            // The backdrop is 2px larger on every side: rect (10,20,110,60) gives a backdrop of
            // (8,18,112,62).
            val margin = 2f
            val left = rect.left - margin
            val right = rect.right + margin
            val top = rect.top - margin
            val bottom = rect.bottom + margin


            val paint = Paint().apply {
                style = Paint.Style.FILL
            }

            val rectF = RectF(left, top, right, bottom)
            paint.color = Color.parseColor("#E4505050")
            val textPaint = TextPaint()
            textPaint.color = Color.WHITE
            textPaint.typeface = Typeface.DEFAULT
            // The font size is computed against the unpadded rect, not the larger backdrop.
            textPaint.textSize = BitmapAnnotator.calculateMaxTextSize(
                text, rect, textPaint
            )

            val radius = 10f

            canvas.drawRoundRect(rectF, radius, radius, paint)

            // Lines wrap at the backdrop width, and the layout has no extra padding, so the first
            // line starts at the layout's top.
            val textLayout = StaticLayout.Builder.obtain(
                text, 0, text.length, textPaint, rectF.width().toInt()
            ).setLineSpacing(0f, 1f).setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(false).build()

            // save/restore undoes the translate, so the next entry is drawn from the canvas origin
            // again.
            canvas.save()
            canvas.translate(rect.left.toFloat(), rect.top.toFloat())
            textLayout.draw(canvas)
            canvas.restore()
        }

        super.onDraw(canvas)


    }

    private var touchDownTime: Long = 0

    /**
     * Consuming DOWN keeps the gesture coming to this view. A release within 200 ms counts as a
     * tap: down at 1000 and up at 1150 fires the callback, but up at 1250 does not. All other
     * actions return false.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = System.currentTimeMillis()
                return true
            }

            MotionEvent.ACTION_UP -> {
                val touchUpTime = System.currentTimeMillis()
                if (touchUpTime - touchDownTime < 200) {
                    callbackSingleClick?.invoke()
                }
                return true
            }

        }
        return false
    }


    /**
     * Clearing first removes entries missing from points, so an empty map blanks the view on the
     * next draw.
     */
    fun update(points: Map<Rect, String>) {
        pointTexts.clear()
        pointTexts.putAll(points)
        invalidate()
    }

}
