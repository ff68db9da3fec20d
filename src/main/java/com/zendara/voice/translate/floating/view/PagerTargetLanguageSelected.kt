/*
 * Handles a target-language pick. A choice matching the source is rejected. Otherwise it sets the
 * translator's target, notifies the callback and refreshes the label, then re-runs recognition on
 * the stored bitmap.
 */
package com.zendara.voice.translate.floating.view

import com.zendara.voice.translate.R
import com.zendara.voice.translate.model.Language

internal class PagerTargetLanguageSelected(
    private val pager: ViewTranslatePager
) : Function1<Language, Unit> {

    override fun invoke(data: Language) {
        if (data.code == pager.translator.sourceLanguage.code) {
            pager.toast(R.string.cannot_change_language_popup_floating)
        } else {
            pager.translator.targetLanguage = data
            pager.callBackTranslatePage?.changeLanguageTarget(data.code)
            pager.refreshTargetLanguageText()
            pager.recognizeBitmap(pager.bitmap)
        }
    }
}
