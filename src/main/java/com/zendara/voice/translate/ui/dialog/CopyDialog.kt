/*
 * Shows text in an editable field and lets the user copy it or cancel. The caller sets text and
 * the callbacks before showing, because onShowDialog reads text and wires the buttons at that
 * point.
 */
package com.zendara.voice.translate.ui.dialog

import android.content.Context
import com.zendara.voice.translate.R
import com.zendara.voice.translate.base.BaseAlertDialog
import com.zendara.voice.translate.databinding.DialogCopyBinding
import com.zendara.voice.translate.utils.Utils
import com.zendara.voice.translate.utils.onClick

class CopyDialog(private val context: Context?): BaseAlertDialog<DialogCopyBinding>(context, R.layout.dialog_copy) {
    var actionCancel: (() -> Unit)? = null
    var actionCopy: ((String) -> Unit)? = null
    var text = ""

    /**
     * Bound to the dismiss hook rather than to the cancel button.
     */
    override fun onDismissDialog() {
       actionCancel?.invoke()
    }

    override fun onShowDialog() {
        binding.apply {
            edtTextCopy.setText(text)
            tvCancel.onClick {
                dismiss()
            }

            tvCopy.onClick {
                dismiss()
                // The value passed on and copied is this class's text field, not anything typed
                // into edtTextCopy.
                actionCopy?.invoke(text)
                Utils.copyTextToClipboard(context, text)
            }
        }
    }

}
