/*
 * When invoked, restores the pager's original status text through setStatusTextOrigin.
 */
package app.ui.floating

import com.zendara.voice.translate.floating.view.ViewTranslatePager

class ResetStatusTextLambda(val pager: ViewTranslatePager) : () -> Unit {
    override operator fun invoke() {
        pager.setStatusTextOrigin()
    }
}
