/*
 * Click handler that ignores the clicked view and calls stopTranslate on the pager.
 */
package app.ui.floating

import android.view.View
import com.zendara.voice.translate.floating.view.ViewTranslatePager

class StopTranslateOnViewClick(
    val pager: ViewTranslatePager
) : (View) -> Unit {

    override operator fun invoke(view: View) {
        pager.stopTranslate()
    }

}
