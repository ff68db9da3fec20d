/*
 * Stops and hides the text-to-speech animation on the source or target language view, as chosen by
 * showSource, and then reports the outcome.
 */
package app.ui.floating

import com.zendara.voice.translate.floating.view.ViewPopupTranslate
import com.zendara.voice.translate.utils.gone

class ResetLanguageAnimationTask(
    val showSource: Boolean,
    val translate: ViewPopupTranslate,
    val messageRes: Int
) : Runnable {
    override fun run() {
        if (showSource) {
            translate.binding.viewSourceLanguage.animationTextToSpeed.cancelAnimation()
            translate.binding.viewSourceLanguage.animationTextToSpeed.gone()
        } else {
            translate.binding.viewTargetLanguage.animationTextToSpeed.cancelAnimation()
            translate.binding.viewTargetLanguage.animationTextToSpeed.gone()
        }
        // A messageRes of -1 means there is no message: only then is ttsIdle set back to true,
        // while any other value is shown as a toast and leaves ttsIdle unchanged.
        if (messageRes == -1) {
            translate.ttsIdle = true
        }
        if (messageRes != -1) {
            translate.toast(messageRes)
        }
    }
}
