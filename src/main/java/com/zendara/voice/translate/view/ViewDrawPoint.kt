/*
 * Draws red one-pixel outlines of four-cornered shapes held in a list. The update methods change
 * that list and call invalidate, so onDraw repaints them. Shapes are skipped while either core
 * check fails.
 */
package com.zendara.voice.translate.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import com.zendara.voice.translate.core.Cpc
import com.zendara.voice.translate.core.MTCore

class ViewDrawPoint : View {
    /**
     * Each entry holds one shape's corners; null entries and arrays not exactly four long are not
     * drawn.
     */
    val quads: ArrayList<Array<PointF?>?> = ArrayList<Array<PointF?>?>()
    val paint = Paint()

    constructor(context: Context?) : super(context) {
        this.initPaint()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        this.initPaint()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.initPaint()
    }

    public override fun onDraw(canvas: Canvas) {
        for (pointF in this.quads) {
            // Both core checks run again for every shape on every draw.
            if (pointF != null && pointF.size == 4 && MTCore.isn() && Cpc.kp()) {
                val x = pointF[0]!!.x
                val y = pointF[0]!!.y
                val x2 = pointF[1]!!.x
                val y2 = pointF[1]!!.y
                val x3 = pointF[2]!!.x
                val y3 = pointF[2]!!.y
                val x4 = pointF[3]!!.x
                // Outline of the quadrilateral: four segments closing back to the first corner
                canvas.drawLines(floatArrayOf(x, y, x2, y2, x2, y2, x3, y3, x3, y3, x4, pointF[3]!!.y, x4, pointF[3]!!.y, x, y), this.paint)
            }
        }
        super.onDraw(canvas)
    }

    /**
     * Every constructor calls this, so all instances share the same stroke style.
     */
    fun initPaint() {
        this.paint.color = Color.RED
        this.paint.style = Paint.Style.STROKE
        this.paint.strokeWidth = 1.0f
    }

    /**
     * Replaces all earlier shapes with the given list.
     */
    fun update(points: List<Array<PointF?>?>) {
        this.quads.clear()
        this.quads.addAll(points)
        this.invalidate()
    }

    /**
     * Appends one shape and keeps the earlier ones until the list form clears them.
     */
    fun update(item: Array<PointF?>?) {
        this.quads.add(item)
        this.invalidate()
    }
}
