/*
 * Click listener that acts by mode: 0 stops the BaseTranslateService target, and any other value
 * casts target to SearchView and passes it, with the clicked view, to SearchView.OoOoooo.
 */
package com.zendara.voice.translate.floating.service

import android.view.View
import com.google.android.material.search.SearchView

class StopServiceClickListener(
    val target: Any,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val service = target as BaseTranslateService
                service.stopService()
            }

            else -> {
                val searchView = target as SearchView
                SearchView.OoOoooo(searchView, view)
            }
        }
    }
}
