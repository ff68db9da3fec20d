/*
 * Applies a language chosen in the popup's picker to the source or target side, depending on
 * isSource. A pick equal to the opposite side is refused, so the two sides stay distinct.
 */
package com.zendara.voice.translate.floating.view

import android.widget.PopupWindow
import com.zendara.voice.translate.R
import com.zendara.voice.translate.model.Language

internal class PopupLanguageSelectAction(
    private val popupWindow: PopupWindow,
    private val isSource: Boolean,
    private val viewPopup: ViewPopupTranslate
) : Function1<Language, Unit> {

    override fun invoke(data: Language) {
        // The popup is dismissed before the check, so it closes even when the choice is refused.
        popupWindow.dismiss()
        if (isSource) {
            if (data.code == viewPopup.translator.targetLanguage.code) {
                viewPopup.toast(R.string.cannot_change_language_popup_floating)
            } else {
                viewPopup.translator.sourceLanguage = data
                viewPopup.callback?.changeLanguageSource(data.code)
                viewPopup.setupViewSelectLanguage()
            }
        } else {
            if (data.code == viewPopup.translator.sourceLanguage.code) {
                viewPopup.toast(R.string.cannot_change_language_popup_floating)
            } else {
                viewPopup.translator.targetLanguage = data
                viewPopup.callback?.changeLanguageTarget(data.code)
                // Only a target change re-translates the existing text; a source change just
                // refreshes the selectors.
                viewPopup.translateSourceText(viewPopup.sourceText)
                viewPopup.setupViewSelectLanguage()
            }
        }
    }
}
