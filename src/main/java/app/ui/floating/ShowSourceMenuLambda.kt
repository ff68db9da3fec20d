/*
 * Click handler that passes the clicked view, true and a PagerSourceLanguageSelected bound to the
 * same pager to showMenuOnOptionClick.
 */
package app.ui.floating

import android.view.View
import com.zendara.voice.translate.floating.view.PagerSourceLanguageSelected
import com.zendara.voice.translate.floating.view.ViewTranslatePager

class ShowSourceMenuLambda(
    val pager: ViewTranslatePager
) : (View) -> Unit {

    override operator fun invoke(view: View) {
        // Show source menu on option button click
        pager.showMenuOnOptionClick(view,true, PagerSourceLanguageSelected(pager))
    }

}
