/*
 * Draws a circle centred in the view whose radius is read from the radius property on each draw.
 * Styling attributes are read once at construction. An endless ValueAnimator sweeps from
 * startRadius to half the longer side and reports each frame to RippleEffectUpdateListener. The
 * animation starts once the view is attached and has a size, is rebuilt on every size change, and
 * is cancelled on detach.
 */
package com.zendara.voice.translate.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import app.ui.language.RippleEffectUpdateListener
import com.zendara.voice.translate.R

/**
 * A circle that grows from ripple_effect_start_radius to the view's edge over
 * ripple_effect_duration, over and over; filled with ripple_effect_color, or a radial gradient
 * from start to end colour when ripple_effect_color_gradient is set.
 */
class RippleEffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * This is read by onDraw on every frame. Nothing is drawn while it is zero or less.
     */
    var radius: Float = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val color: Int
    private val isGradient: Boolean
    private val startColor: Int
    private val endColor: Int
    private val duration: Int
    private val repeatMode: Int
    private val startRadius: Float
    private var animator: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RippleEffectView, defStyleAttr, 0)
        color = a.getColor(R.styleable.RippleEffectView_ripple_effect_color, Color.GRAY)
        isGradient = a.getBoolean(R.styleable.RippleEffectView_ripple_effect_color_gradient, false)
        // By default the start colour is the solid colour and the end colour is transparent, so
        // the gradient fades outward.
        startColor = a.getColor(R.styleable.RippleEffectView_ripple_effect_start_color, color)
        endColor = a.getColor(R.styleable.RippleEffectView_ripple_effect_end_color, Color.TRANSPARENT)
        duration = a.getInt(R.styleable.RippleEffectView_ripple_effect_duration, 1000)
        // With RESTART, each cycle jumps back to the start radius; with REVERSE, the circle
        // shrinks back before growing again.
        repeatMode = a.getInt(R.styleable.RippleEffectView_ripple_effect_repeat_mode, ValueAnimator.RESTART)
        startRadius = a.getDimension(R.styleable.RippleEffectView_ripple_effect_start_radius, 0f)
        a.recycle()
        // Setting the radius here means a draw before the animation starts shows the start circle,
        // or nothing when the start radius is 0.
        radius = startRadius
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The end radius depends on the size, so the old animator is dropped. For example, a
        // 200×100 view ends at radius 100. When not attached, the animator is started from
        // onAttachedToWindow instead.
        animator?.cancel()
        if (isAttachedToWindow) startRipple()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Before the first layout the width is 0; onSizeChanged starts the animation once a size
        // exists.
        if (width > 0) startRipple()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }

    private fun startRipple() {
        animator = ValueAnimator.ofFloat(startRadius, maxOf(width, height) / 2f).apply {
            duration = this@RippleEffectView.duration.toLong()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = this@RippleEffectView.repeatMode
            addUpdateListener(RippleEffectUpdateListener(this@RippleEffectView))
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // This skips drawing at radius 0, which is also where RadialGradient would reject the
        // radius.
        if (radius <= 0f) return
        val cx = width / 2f
        val cy = height / 2f
        if (isGradient) {
            // A new gradient is built each frame because its radius follows the animation. Beyond
            // the radius, CLAMP holds the end colour.
            paint.shader = RadialGradient(cx, cy, radius, startColor, endColor, Shader.TileMode.CLAMP)
        } else {
            paint.shader = null
            paint.color = color
        }
        canvas.drawCircle(cx, cy, radius, paint)
    }
}
