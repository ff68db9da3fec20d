/*
 * Runnable that resizes by mode: 0 makes the search icon root a square of size by size, and other
 * values pass target and size to tb.oOooooo.
 */
package com.zendara.voice.translate.floating.service

import android.view.ViewGroup
import com.applovin.impl.tb

class SearchIconLayoutRunnable(
    val target: Any,
    val size: Int,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val service = target as BaseTranslateService
                // Assigning the params back through the property, not only changing them in place,
                // makes the view use the new width and height on its next layout.
                service.bindingIconSearch.root.layoutParams = service.bindingIconSearch.root.layoutParams.apply {
                    width = size
                    height = size
                }
                val marginEnd = (service.bindingIconSearch.ivSearch.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
                val marginStart = (service.bindingIconSearch.ivSearch.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
            }

            else -> {
                tb.oOooooo(target as tb, size)
            }
        }
    }
}
