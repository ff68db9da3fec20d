/*
 * Switches the search bubble between two icons: visible true shows ivSearch and hides ivMenu,
 * false does the opposite, so the two are always set to opposite states.
 */
package com.zendara.voice.translate.floating.service

import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.visible

class SearchMenuVisibilityRunnable(
    val service: BaseTranslateService,
    val visible: Boolean
) : Runnable {
    override fun run() {
        if (visible) {
            service.bindingIconSearch.ivSearch.visible()
            service.bindingIconSearch.ivMenu.gone()
        } else {
            service.bindingIconSearch.ivSearch.gone()
            service.bindingIconSearch.ivMenu.visible()
        }
    }
}
