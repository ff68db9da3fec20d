/*
 * Callback taking a language and a target flag: when the device is connected it asks the user to
 * confirm the model download, otherwise it shows the no-internet dialog.
 */
package com.zendara.voice.translate.base

import androidx.databinding.ViewDataBinding

import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.utils.DeviceUtil

class DownloadModelLambda(private val viewModel: BaseFragmentNoneVM<ViewDataBinding>) : (Language, Boolean) -> Unit {
    override fun invoke(language: Language, isTarget: Boolean) {
        if (DeviceUtil.isConnected(viewModel.binding.root.context)) {
            viewModel.showDialogConfirmDownloadModel(language, isTarget)
        } else {
            viewModel.showDialogNoInternet(viewModel.binding.root.context)
        }

    }
}
