/*
 * Click handler that passes the clicked view, false and a PagerTargetLanguageSelected bound to the
 * same pager to showMenuOnOptionClick.
 */
package app.ui.floating

import android.view.View
import com.zendara.voice.translate.floating.view.PagerTargetLanguageSelected
import com.zendara.voice.translate.floating.view.ViewTranslatePager

class ShowTargetMenuLambda(
    val pager: ViewTranslatePager
) : (View) -> Unit {

    override operator fun invoke(view: View) {
        // Show target menu on option button click
        pager.showMenuOnOptionClick(view,false, PagerTargetLanguageSelected(pager))
    }

}
