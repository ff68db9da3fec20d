/*
 * Asks the user to confirm deleting history: tapping the delete text runs the supplied action and
 * then dismisses the dialog, while tapping cancel only dismisses it. Both click handlers are wired
 * once, in the initializer.
 */
package com.zendara.voice.translate.ui.history.dialog

import android.content.Context
import com.zendara.voice.translate.R
import com.zendara.voice.translate.base.BaseAlertDialog
import com.zendara.voice.translate.databinding.DialogConfirmDeleteHistoryBinding
import com.zendara.voice.translate.utils.onClick

internal class ConfirmDeleteHistory(
    context: Context,
    private val actionDelete: () -> Unit
) :
    BaseAlertDialog<DialogConfirmDeleteHistoryBinding>(context, R.layout.dialog_confirm_delete_history) {


    override fun onShowDialog() {

    }

    override fun onDismissDialog() {

    }

    init {
        binding.tvDelete.onClick {
            actionDelete.invoke()
            dismiss()
        }

        binding.tvCancel.onClick {
            dismiss()
        }
    }

}
