/*
 * A click action that closes the translate popup, whichever view was clicked.
 */
package app.ui.floating

import android.view.View
import com.zendara.voice.translate.floating.view.ViewPopupTranslate

class PopupCloseClickAction(
    private val popup: ViewPopupTranslate
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The clicked view is ignored; only the popup it holds is closed.
        popup.close()
    }
}
