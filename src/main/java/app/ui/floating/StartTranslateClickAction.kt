/*
 * A click action that starts a translation in the popup, ignoring the clicked view.
 */
package app.ui.floating

import android.view.View
import com.zendara.voice.translate.floating.view.ViewPopupTranslate

class StartTranslateClickAction(
    private val popup: ViewPopupTranslate
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Calls the same method as TranslateButtonClickAction, so both clicks start the same flow.
        popup.startTranslate()
    }
}
