/*
 * When invoked as a no-argument callback, it sets the activity view model's need-download-model
 * flag to false.
 */
package com.zendara.voice.translate.base

import androidx.databinding.ViewDataBinding

class ClearDownloadModelLambda(private val viewModel : BaseFragmentNoneVM<ViewDataBinding>) : () -> Unit {
    override fun invoke()  {
        viewModel.activityViewModel.updateValueNeedDownloadModel(false)
    }
}
