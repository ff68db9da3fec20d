package com.zendara.voice.translate.purchase.dialog

import android.content.Context
import com.zendara.voice.translate.R
import com.zendara.voice.translate.base.BaseAlertDialog
import com.zendara.voice.translate.databinding.DialogErrorBillingBinding
import com.zendara.voice.translate.floating.service.MinimizeOrDismissClickListener

class ErrorDialog(context: Context) :
    BaseAlertDialog<DialogErrorBillingBinding>(context, R.layout.dialog_error_billing) {


    var actionRetry: (() -> Unit)? = null
    var actionClose: (() -> Unit)? = null


    override fun onShowDialog() {
        // Cancelling is turned off on every show, not just the first.
        setCancelAble(false)
    }

    override fun onDismissDialog() {
    }

    init {
        binding.run {
            // Close uses a shared listener class that picks its action by the int type, with this
            // dialog passed as the target.
            tvRetry.setOnClickListener {
                dismiss()
                actionRetry?.invoke()
            }
            ivCancel.setOnClickListener(MinimizeOrDismissClickListener(this@ErrorDialog, 1))
        }
    }

}
