/*
 * Handles the popup's text-field editor actions by hiding the keyboard, then sending the field's
 * text for translation only on the Done action.
 */
package app.ui.floating

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zendara.voice.translate.floating.view.ViewPopupTranslate
import com.zendara.voice.translate.utils.DeviceUtil

class PopupEditorActionListener(
    private val popup: ViewPopupTranslate
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // The keyboard is hidden for every action, including the ones not handled below.
        DeviceUtil.hideKeyboard(popup.context, view)
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            // Returning false leaves any action other than Done unconsumed, so the default
            // handling still runs.
            return false
        }
        // An empty field is still consumed as Done but starts no translation.
        if (view.text.length > 0) {
            popup.translateSourceText(view.text.toString())
        }
        return true
    }
}
