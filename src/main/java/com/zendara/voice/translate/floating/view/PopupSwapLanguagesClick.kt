/*
 * Swaps the translator's source and target languages. It then redraws the selectors, reports the
 * new pair to the callback and re-translates the current source text.
 */
package com.zendara.voice.translate.floating.view

import android.view.View
import com.zendara.voice.translate.R

internal class PopupSwapLanguagesClick(
    private val viewPopup: ViewPopupTranslate
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        val sourceLangCode = viewPopup.translator.sourceLanguage.code
        // A source with an empty code is refused with a toast.
        if (sourceLangCode == "") {
            viewPopup.toast(R.string.cannot_change_language_detect_popup_floating)
        } else {
            val temp = viewPopup.translator.sourceLanguage
            viewPopup.translator.sourceLanguage = viewPopup.translator.targetLanguage
            viewPopup.translator.targetLanguage = temp

            viewPopup.setupViewSelectLanguage()

            // This call comes after the swap, so the first argument is the new target, which was
            // the source before.
            viewPopup.callback?.changeLanguage(
                viewPopup.translator.targetLanguage.code,
                viewPopup.translator.sourceLanguage.code
            )

            viewPopup.translateSourceText(viewPopup.sourceText)
        }
    }
}
