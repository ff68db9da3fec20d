/*
 * Handles a source-language pick from the pager. A choice equal to the current target is refused
 * with a toast. Otherwise the choice is applied on the pager and reported to the optional page
 * callback.
 */
package com.zendara.voice.translate.floating.view

import com.zendara.voice.translate.R
import com.zendara.voice.translate.model.Language

internal class PagerSourceLanguageSelected(
    private val pager: ViewTranslatePager
) : Function1<Language, Unit> {

    override fun invoke(data: Language) {
        if (data.code == pager.translator.targetLanguage.code) {
            pager.toast(R.string.cannot_change_language_popup_floating)
        } else {
            // Also switches the OCR helper to the new source's script.
            pager.changeLanguageSource(data.code)
            pager.callBackTranslatePage?.changeLanguageSource(data.code)
        }
    }
}
