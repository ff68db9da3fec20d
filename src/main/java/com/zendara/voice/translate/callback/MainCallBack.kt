/*
 * Declares navigation and translation hooks with empty default bodies, so an implementer overrides
 * only the hooks it needs.
 */
package com.zendara.voice.translate.callback

interface MainCallBack {
    fun translateFloating(textSource: String, textTarget: String?, sourceCode: String?, targetCode: String?) {}
    fun navigateCamera() {}
    fun navigateTranslate(
        textSource: String, textTarget: String?, sourceCode: String?, targetCode: String?
    ) {
    }

    fun navigateQuickTranslate() {}

    fun navigateConversion() {}
}
