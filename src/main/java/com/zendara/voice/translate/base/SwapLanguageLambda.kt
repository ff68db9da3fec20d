/*
 * Swaps the languages on the activity view model first, then on the fragment view model.
 */
package com.zendara.voice.translate.base

class SwapLanguageLambda(private val viewModel: BaseFragmentNoneVM<*>) : () -> Unit {
    override fun invoke() {
        viewModel.activityViewModel.swapLanguage()
        viewModel.swapLanguage()
    }
}
