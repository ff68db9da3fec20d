/*
 * Click handler that runs onRightClick first and only then dismisses the dialog, on every click.
 */
package app.ui.clicks

import android.view.View
import com.zendara.voice.translate.dialog.NotificationDialog

class RightButtonClickListener(
    private val onRightClick: () -> Unit,
    private val dialog: NotificationDialog,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onRightClick()
        dialog.dismiss()
    }
}
