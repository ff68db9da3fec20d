/*
 * Builds a two-button dialog. The title, content and button labels are replaced only when a
 * non-null value is passed, so otherwise the layout's own text stays. Each button runs its
 * callback and then dismisses the dialog. Dismissing from outside runs the base handling first,
 * then the optional onDismissDialogOutside hook.
 */
package com.zendara.voice.translate.dialog

import android.content.Context
import com.zendara.voice.translate.R
import com.zendara.voice.translate.databinding.DialogNotificationBinding
import com.zendara.voice.translate.base.BaseAlertDialog

class NotificationDialog(
    context: Context,
    title: String? = null,
    content: String? = null,
    textLeftBtn: String? = null,
    textRightBtn: String? = null,
    onLeftBtnClick: () -> Unit = {},
    onRightBtnClick: () -> Unit = {}
) :
    BaseAlertDialog<DialogNotificationBinding>(context, R.layout.dialog_notification) {

    // Assigned after construction; while it is null, an outside dismissal does nothing extra here.
    var onDismissDialogOutside: (() -> Unit)? = null

    override fun onDismissDialog() {}
    override fun onShowDialog() {}

    init {
        title?.let { binding.tvTitle.text = it }
        content?.let { binding.tvContent.text = it }
        textLeftBtn?.let { binding.tvDismiss.text = it }
        textRightBtn?.let { binding.tvSetting.text = it }
        binding.tvDismiss.setOnClickListener {
            // The callback runs before dismiss, so it still sees the dialog open.
            onLeftBtnClick.invoke()
            this.dismiss()
        }

        binding.tvSetting.setOnClickListener {
            onRightBtnClick.invoke()
            this.dismiss()
        }
    }

    override fun onDismissDialogOutside() {
        super.onDismissDialogOutside()
        onDismissDialogOutside?.invoke()
    }

}
