/*
 * Stores the chosen language as the activity's target or source according to isTarget, then calls
 * the fragment view model's selectLanguage after that value has been set.
 */
package com.zendara.voice.translate.base

import com.zendara.voice.translate.model.Language

class SelectLanguageLambda(private val viewModel: BaseFragmentNoneVM<*>) : (Language, Boolean) -> Unit {
    override fun invoke(language: Language, isTarget: Boolean) {
        if (isTarget)
            viewModel.activityViewModel.targetLanguage = language
        else
            viewModel.activityViewModel.sourceLanguage = language
        viewModel.selectLanguage(language, isTarget)
    }
}
