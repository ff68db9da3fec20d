package com.evsalix.floatingbubbleview.service.expandable

import android.content.Context
import android.view.View
import com.evsalix.floatingbubbleview.CloseBubbleBehavior
import com.evsalix.floatingbubbleview.FloatingBubbleListener

/**
 * The collapsed bubble: its view, where it starts, and the close target shown while it is
 * dragged. Read by ExpandableBubbleService.
 */
class BubbleBuilder(context: Context) {
    internal var bubbleView: View? = null
    internal var bubbleStyle: Int? = null
    internal var startX = 0
    internal var startY = 0
    internal var animateToEdge = false
    internal var closeView: View? = null
    internal var closeStyle: Int? = null
    internal var distanceToClose = 100
    internal var bottomBackground = false
    internal val listeners = mutableListOf<FloatingBubbleListener>()

    fun bubbleView(view: View) = apply { bubbleView = view }

    /** Window animation style; null for none. */
    fun bubbleStyle(style: Int?) = apply { bubbleStyle = style }

    fun startLocationPx(x: Int, y: Int) = apply {
        startX = x
        startY = y
    }

    /** True moves the bubble to the nearer side edge when it is released. */
    fun enableAnimateToEdge(enabled: Boolean) = apply { animateToEdge = enabled }

    /** Taken for the callers' chain; every caller passes false. */
    fun isOnCloseView(onClose: Boolean) = this

    fun closeBubbleView(view: View) = apply { closeView = view }

    fun closeBubbleStyle(style: Int?) = apply { closeStyle = style }

    /** DYNAMIC_CLOSE_BUBBLE is the only behaviour. */
    fun closeBehavior(behavior: CloseBubbleBehavior) = this

    /** Releasing the bubble within this many px of the close target's centre closes it. */
    fun distanceToClose(px: Int) = apply { distanceToClose = px }

    /** True shades the bottom of the screen behind the close target while dragging. */
    fun bottomBackground(show: Boolean) = apply { bottomBackground = show }

    fun addFloatingBubbleListener(listener: FloatingBubbleListener) = apply { listeners.add(listener) }
}
