package com.zendara.voice.translate.ui.dialog.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import com.zendara.voice.translate.R
import com.zendara.voice.translate.databinding.DialogDeniedPermissionBinding
import com.zendara.voice.translate.base.BaseAlertDialog
import com.zendara.voice.translate.model.Permission

/**
 * Dialog that sends the user to a settings screen after a permission was denied. Tapping the
 * settings text opens the settings page; tapping dismiss closes the dialog and runs actionDismiss.
 */
class DeniedPermissionDialog(
    context: Context,
    permission: Permission,
    val actionDismiss: (() -> Unit)? = null
) : BaseAlertDialog<DialogDeniedPermissionBinding>(context, R.layout.dialog_denied_permission) {
    var intent: Intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)

    init {
        binding.tvDismiss.setOnClickListener {
            dismiss()
            actionDismiss?.invoke()
        }
        binding.run {
            tvContent.setText(permission.des)
            tvSetting.setOnClickListener {
                // The URI is set at tap time, so an intent passed to setIntent also gets this
                // app's "package" URI, which points a details-settings intent at this app.
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
            }
        }
    }

    override fun onDismissDialog() {
    }

    override fun onShowDialog() {
        // Applied each time the dialog is shown.
        setCancelAble(false)
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    fun setIntent(intent: Intent): DeniedPermissionDialog {
        this.intent = intent
        return this
    }
}
