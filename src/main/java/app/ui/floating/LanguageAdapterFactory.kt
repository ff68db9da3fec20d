/*
 * A factory that builds a language-list adapter for the popup, wiring the selection action to the
 * given window, flag and popup.
 */
package app.ui.floating

import android.widget.PopupWindow
import com.zendara.voice.translate.floating.adapter.SelectLanguagePopupAdapter
import com.zendara.voice.translate.floating.view.PopupLanguageSelectAction
import com.zendara.voice.translate.floating.view.ViewPopupTranslate

/**
 * Every invoke builds a new adapter, so the callers don't share one instance.
 */
class LanguageAdapterFactory(
    private val window: PopupWindow,
    private val enabled: Boolean,
    private val popup: ViewPopupTranslate
) : Function0<SelectLanguagePopupAdapter> {
    /**
     * The three stored values go unchanged into PopupLanguageSelectAction, which becomes the
     * adapter's selection action.
     */
    override fun invoke() = SelectLanguagePopupAdapter(PopupLanguageSelectAction(window, enabled, popup))
}
