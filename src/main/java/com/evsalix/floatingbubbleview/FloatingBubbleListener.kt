package com.evsalix.floatingbubbleview

/**
 * Touches on the bubble, in screen coordinates. A tap calls onClick before onFingerUp.
 */
interface FloatingBubbleListener {
    fun onClick() {}
    fun onFingerDown(x: Float, y: Float) {}
    fun onFingerMove(x: Float, y: Float) {}
    fun onFingerUp(x: Float, y: Float) {}
}
