/*
 * When invoked with a message resource id, posts a ResetLanguageAnimationTask to the translate
 * view's mainHandler, so the UI reset runs on that handler's thread.
 */
package app.ui.floating

import com.zendara.voice.translate.floating.view.ViewPopupTranslate

class PostResultToUiLambda(
    val translate: ViewPopupTranslate,
    val showSource: Boolean
) : (Int) -> Unit {

    override operator fun invoke(
        message: Int,
    ) {
        translate.mainHandler.post(ResetLanguageAnimationTask(showSource,translate,message))
    }

}
