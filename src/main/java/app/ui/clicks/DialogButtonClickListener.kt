/*
 * Runs one of two click actions chosen by type, casting target and extra to what that branch
 * expects, so a mismatch throws ClassCastException. Type 0 runs the action, then dismisses the
 * NotificationDialog; any other type sets the DeniedPermissionDialog's intent data to this app's
 * package URI, starts it, then dismisses.
 */
package app.ui.clicks

import android.content.Context
import android.net.Uri
import android.view.View
import com.zendara.voice.translate.dialog.NotificationDialog
import com.zendara.voice.translate.ui.dialog.permission.DeniedPermissionDialog

class DialogButtonClickListener(
    private val type: Int,
    private val target: Any,
    private val extra: Any,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val action = target as () -> Unit
                val dialog = extra as NotificationDialog
                action()
                dialog.dismiss()
            }
            else -> {
                val dialog = target as DeniedPermissionDialog
                val context = extra as Context
                dialog.intent.data = Uri.parse("package:${context.packageName}")
                context.startActivity(dialog.intent)
                dialog.dismiss()
            }
        }
    }
}
