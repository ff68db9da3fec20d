/*
 * Forwards a chosen source language to the category screen's view model.
 */
package com.zendara.voice.translate.ui.phrasebook.fragment

import com.zendara.voice.translate.model.Language

class SourceLanguageSelectedHandler(private val fragment: PhraseBookCategoryFragment) : (Language) -> Unit {
    override fun invoke(language: Language) {
        fragment.apply {
            viewModel.updateSourceLanguage(language)
        }
    }

}
