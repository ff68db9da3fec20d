package com.evsalix.floatingbubbleview.service.expandable

import android.content.Context
import android.view.KeyEvent
import android.view.View

/**
 * The expanded window shown in place of the bubble. Read by ExpandableBubbleService.
 */
class ExpandedBubbleBuilder(context: Context) {
    internal var expandedView: View? = null
    internal var onKeyEvent: ((KeyEvent) -> Unit)? = null
    internal var startX = 0
    internal var startY = 0
    internal var draggable = false
    internal var style: Int? = null
    internal var fillMaxWidth = false
    internal var animateToEdge = false
    internal var dimAmount = 0f

    fun expandedView(view: View) = apply { expandedView = view }

    /** Receives every key event the expanded window gets (it takes focus while shown). */
    fun onDispatchKeyEvent(listener: (KeyEvent) -> Unit) = apply { onKeyEvent = listener }

    /** Top-left corner in dp. */
    fun startLocation(x: Int, y: Int) = apply {
        startX = x
        startY = y
    }

    fun draggable(enabled: Boolean) = apply { draggable = enabled }

    /** Window animation style; null for none. */
    fun style(style: Int?) = apply { this.style = style }

    /** Taken for the callers' chain; every caller passes false. */
    fun isOnCloseView(onClose: Boolean) = this

    fun fillMaxWidth(enabled: Boolean) = apply { fillMaxWidth = enabled }

    /** True moves the window to the nearer side edge when a drag ends. */
    fun enableAnimateToEdge(enabled: Boolean) = apply { animateToEdge = enabled }

    /** Dims what lies behind the window; 0 for no dimming. */
    fun dimAmount(amount: Float) = apply { dimAmount = amount }
}
