/*
 * Ignores the chosen ItemMenu and always asks the fragment to send feedback by email.
 */
package com.zendara.voice.translate.ui.translate.fragment

import com.zendara.voice.translate.model.ItemMenu

class ItemMenuFeedbackCallback(private val fragment: TranslateFragment) : (ItemMenu) -> Unit {
    override fun invoke(data: ItemMenu) {
        fragment.sendFeedbackToEmail()
    }
}
