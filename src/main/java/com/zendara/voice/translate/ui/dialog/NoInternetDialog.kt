/*
 * Tells the user there is no internet connection. Its only control, the OK button, closes the
 * dialog, and both lifecycle hooks do nothing.
 */
package com.zendara.voice.translate.ui.dialog

import android.content.Context
import com.zendara.voice.translate.R
import com.zendara.voice.translate.base.BaseAlertDialog
import com.zendara.voice.translate.databinding.DialogNoInternetBinding
import com.zendara.voice.translate.utils.onClick

class NoInternetDialog(context: Context) : BaseAlertDialog<DialogNoInternetBinding>(context, R.layout.dialog_no_internet){
    override fun onDismissDialog() {}

    override fun onShowDialog() {}

    init {
        binding.tvOk.onClick {
            dismiss()
        }
    }
}
