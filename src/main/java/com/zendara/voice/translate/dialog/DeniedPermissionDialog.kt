/*
 * Shows a non-cancelable dialog that explains a denied permission, with a dismiss button and a
 * settings button. By default the settings button opens this app's details page in system
 * settings. setIntent swaps that target and returns the dialog so calls can be chained.
 */
package com.zendara.voice.translate.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.zendara.voice.translate.R
import com.zendara.voice.translate.databinding.DialogDeniedPermissionBinding
import com.zendara.voice.translate.model.Permission
import com.zendara.voice.translate.base.BaseAlertDialog

class DeniedPermissionDialog(
    context: Context,
    permission: Permission,
    private val actionDismiss: (() -> Unit)? = null
) :
    BaseAlertDialog<DialogDeniedPermissionBinding>(context, R.layout.dialog_denied_permission) {

    override fun onDismissDialog() {}

    override fun onShowDialog() {
        setCancelAble(false)
    }

    /**
     * The click listener reads this when tapped, so a setIntent call made after construction still
     * takes effect.
     */
    var settingsIntent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", context.packageName, null)
    )

    init {
        binding.tvDismiss.setOnClickListener {
            dismiss()
            // The callback runs after dismiss() is requested.
            actionDismiss?.invoke()
        }
        binding.tvContent.setText(permission.des)
        binding.tvSetting.setOnClickListener {
            // If no activity can handle the intent, the exception is only printed and the dialog
            // stays open.
            try {
                context.startActivity(settingsIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setIntent(intent: Intent): DeniedPermissionDialog {
        this.settingsIntent = intent
        return this
    }

}
