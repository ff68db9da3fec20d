/*
 * Handles a language picked from a popup: the popup is dismissed first, and then the optional
 * onSelected callback receives the language if one is set.
 */
package app.ui.floating

import android.widget.PopupWindow
import com.zendara.voice.translate.model.Language

class LanguageSelectedLambda(
    val popupWindow: PopupWindow,
    val onSelected: ((Language) -> Unit)?
) : (Language) -> Unit {
    override fun invoke(language: Language) {
        popupWindow.dismiss()
        onSelected?.invoke(language)
    }

}
