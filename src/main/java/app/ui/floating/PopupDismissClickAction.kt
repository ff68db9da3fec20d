/*
 * A click action that closes the translate popup, ignoring the clicked view.
 */
package app.ui.floating

import android.view.View
import com.zendara.voice.translate.floating.view.ViewPopupTranslate

class PopupDismissClickAction(
    private val popup: ViewPopupTranslate
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // It calls the same close method as PopupCloseClickAction, so both clicks behave the same.
        popup.close()
    }
}
