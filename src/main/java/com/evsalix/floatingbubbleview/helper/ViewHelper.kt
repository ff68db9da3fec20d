/*
 * Wraps a drawable resource in an image view whose layout size is given in dp.
 */
package com.evsalix.floatingbubbleview.helper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.evsalix.floatingbubbleview.toPx

object ViewHelper {
    /** An image view showing the drawable at widthDp x heightDp. */
    fun fromDrawable(context: Context, @DrawableRes drawableRes: Int, widthDp: Int, heightDp: Int): View =
        AppCompatImageView(context).apply {
            setImageResource(drawableRes)
            // toPx rounds down, so 25 dp at density 2.75 is 68.75 and gives 68 px.
            layoutParams = ViewGroup.LayoutParams(toPx(widthDp), toPx(heightDp))
        }
}
