package com.evsalix.floatingbubbleview

/**
 * DYNAMIC_CLOSE_BUBBLE shows the close target only while the bubble is being dragged.
 */
enum class CloseBubbleBehavior {
    DYNAMIC_CLOSE_BUBBLE
}
