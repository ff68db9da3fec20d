/*
 * Declares translation and language-change callbacks with empty default bodies, so implementers
 * override only the ones they need.
 */
package com.zendara.voice.translate.floating.service

interface InterfaceFloating {
    fun startTranslate(
        textSource: String,
        textTarget: String,
        sourceCode: String,
        targetCode: String
    ) {

    }


    fun changeLanguageSource(code: String) {

    }

    fun changeLanguage(targetCode: String, sourceCode: String) {

    }

    fun changeLanguageTarget(code: String) {

    }

}
