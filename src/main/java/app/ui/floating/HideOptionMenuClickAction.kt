/*
 * A click action that makes the translate popup's option menu respond to the clicked view with the
 * menu flag set to false.
 */
package app.ui.floating

import android.view.View
import com.zendara.voice.translate.floating.view.ViewPopupTranslate

/**
 * Holds only the popup and forwards every click to it.
 */
class HideOptionMenuClickAction(
    private val popup: ViewPopupTranslate
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Passing false is the only difference from ShowOptionMenuClickAction, which passes true.
        popup.showMenuOnOptionClick(view, false)
    }
}
