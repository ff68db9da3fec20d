/*
 * Asks the user to confirm downloading a language model. The caller sets actionDownload and the
 * title, and the dialog closes after either button is pressed.
 */
package com.zendara.voice.translate.ui.dialog

import android.content.Context
import com.zendara.voice.translate.R
import com.zendara.voice.translate.base.BaseAlertDialog
import com.zendara.voice.translate.databinding.DialogConfirmDownloadModelBinding
import com.zendara.voice.translate.utils.onClick

class ConfirmDownloadModelDialog(context: Context) :
    BaseAlertDialog<DialogConfirmDownloadModelBinding>(
        context,
        R.layout.dialog_confirm_download_model
    ) {

    /**
     * Optional; when left null, the download button only closes the dialog.
     */
    var actionDownload: (() -> Unit)? = null

    override fun onDismissDialog() {}
    override fun onShowDialog() {}

    /**
     * languageCode is inserted into the download_model string resource as its format argument.
     */
    fun setTitle(languageCode: String){
        binding.apply {
            tvTitle.text = context.getString(R.string.download_model, languageCode)
        }
    }

    init {
        binding.apply {
            tvDownload.onClick {
                actionDownload?.invoke()
                dismiss()
            }

            tvCancel.onClick {
                dismiss()
            }
        }
    }


}
