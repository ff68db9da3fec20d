/*
 * Applies a finished translation to the popup: it hides the loading animation, shows an error
 * toast on failure, and shows the target only for a current, non-empty, successful result.
 */
package app.ui.floating

import com.zendara.voice.translate.R
import com.zendara.voice.translate.floating.view.ViewPopupTranslate
import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.visible

/**
 * The source is the text the translation was made for, which is compared with what the popup now
 * holds.
 */
class TranslationResultRunnable(
    private val popup: ViewPopupTranslate,
    private val success: Boolean,
    private val source: String,
    private val target: String
) : Runnable {
    override fun run() {
        // The loading animation is hidden on success and on failure alike.
        popup.binding.animationLoadingTranslate.gone()
        if (!success) {
            popup.toast(R.string.error_in_translation)
        }
        // For example, if the popup's source text changed from "a" to "b" before the result for
        // "a" arrived, the texts don't match and the target view is hidden.
        if (popup.sourceText == source && target.length > 0 && success) {
            // The vertical scrollbar is switched off while the new text is set and switched back
            // on afterwards.
            popup.binding.tvTargetFloating.setVerticalScrollBarEnabled(false)
            popup.binding.viewTargetFloating.visible()
            popup.binding.viewSourceLanguage.ivVolumeFloating.visible()
            popup.binding.tvTargetFloating.setText(target)
            popup.binding.tvTargetFloating.setVerticalScrollBarEnabled(true)
        } else {
            // A failed, stale or empty result hides the target view.
            popup.binding.viewTargetFloating.gone()
        }
    }
}
