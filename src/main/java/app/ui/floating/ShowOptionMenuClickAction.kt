/*
 * A click action that makes the translate popup's option menu respond to the clicked view with the
 * menu flag set to true.
 */
package app.ui.floating

import android.view.View
import com.zendara.voice.translate.floating.view.ViewPopupTranslate

class ShowOptionMenuClickAction(
    private val popup: ViewPopupTranslate
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The clicked view is passed on so the popup can use it for the menu.
        popup.showMenuOnOptionClick(view, true)
    }
}
