package com.zendara.voice.translate.ui.scanimage.customview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * A view drawn over the preview image that holds graphics (such as TextGraphic) in bitmap
 * coordinates; ratio scales them to the shown image.
 */
class GraphicOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val graphics = mutableListOf<Graphic>()
    private var ratio = 1f

    abstract class Graphic(private val overlay: GraphicOverlay?) {
        val ratio: Float
            get() = overlay?.ratio ?: 1f

        abstract fun draw(canvas: Canvas)

        fun postInvalidate() {
            overlay?.postInvalidate()
        }
    }

    fun setRatio(ratio: Float) {
        this.ratio = ratio
        postInvalidate()
    }

    fun clear() {
        graphics.clear()
        postInvalidate()
    }

    fun add(graphic: Graphic) {
        graphics.add(graphic)
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        graphics.forEach { it.draw(canvas) }
    }
}
