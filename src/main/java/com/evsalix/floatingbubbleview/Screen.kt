package com.evsalix.floatingbubbleview

import android.content.res.Resources

/**
 * Screen size in pixels, read from the current display metrics.
 */
object sez {
    val fullHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels
    val safeWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels
}

/** dp to px, rounded down. */
fun toPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
