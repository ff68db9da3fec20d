/*
 * Translate-button click that passes the OCR text (empty when none exists) and both language codes
 * to the page callback, then stops the pager.
 */
package com.zendara.voice.translate.floating.view

import android.view.View

internal class PagerTranslateClick(
    private val pager: ViewTranslatePager
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        pager.callBackTranslatePage?.startTranslate(
            pager.ocrText?.text ?: "",
            "",
            pager.translator.sourceLanguage.code,
            pager.translator.targetLanguage.code
        )
        pager.stopTranslate()
    }
}
