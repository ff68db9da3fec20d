package com.zendara.voice.translate.utils

import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView

/**
 * Clears the tint the option menu gives its anchor while it is open.
 */
class TintResetDismissListener(private val anchor: View) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        (anchor as? AppCompatImageView)?.imageTintList = null
    }
}
