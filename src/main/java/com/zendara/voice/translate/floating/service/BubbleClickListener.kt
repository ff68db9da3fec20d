/*
 * Click handler that branches on kind: 0 minimizes the BaseTranslateService target and shows its
 * popup translate view, and any other kind hands the SearchView target and clicked view to
 * SearchView.OooOooo.
 */
package com.zendara.voice.translate.floating.service

import android.view.View
import com.google.android.material.search.SearchView

class BubbleClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val service = target as BaseTranslateService
                service.minimize()
                service.viewPopupTranslate.show()
            }
            else -> SearchView.OooOooo(target as SearchView, v)
        }
    }
}
