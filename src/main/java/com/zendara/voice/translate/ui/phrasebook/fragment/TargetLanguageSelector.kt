/*
 * Passes each selected Language straight to the category fragment's view model, adding no checks
 * or state of its own.
 */
package com.zendara.voice.translate.ui.phrasebook.fragment

import com.zendara.voice.translate.model.Language

/**
 * Handles target language selection changes.
 */
class TargetLanguageSelector(
    private val categoryFragment: PhraseBookCategoryFragment
) : (Language) -> Unit {

    override fun invoke(language: Language) {
        categoryFragment.viewModel.updateTargetLanguage(language)
    }
}
