/*
 * Mode decides what target is: 0 means a BaseTranslateService to minimize, and any other value
 * means an ErrorDialog whose optional close callback runs before it is dismissed. A target of the
 * wrong type throws ClassCastException.
 */
package com.zendara.voice.translate.floating.service

import android.view.View
import com.zendara.voice.translate.purchase.dialog.ErrorDialog

class MinimizeOrDismissClickListener(
    val target: Any,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val service = target as BaseTranslateService
                service.minimize()
            }

            else -> {
                val errorDialog = target as ErrorDialog
                errorDialog.actionClose?.invoke()
                errorDialog.dismiss()
            }
        }
    }
}
