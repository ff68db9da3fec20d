/*
 * A click action for the source side's speaker, which either stops speech or speaks the source
 * field's current text.
 */
package app.ui.floating

import android.view.View
import com.zendara.voice.translate.databinding.ViewPopupTranslateFloatingBinding
import com.zendara.voice.translate.floating.view.ViewPopupTranslate

class SpeakSourceClickAction(
    private val popup: ViewPopupTranslate,
    private val binding: ViewPopupTranslateFloatingBinding
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Speech starts only when stopSpeed(true) returns false, so one click never both stops and
        // starts speech.
        if (!popup.stopSpeed(true)) {
            // The text is read from the edit field at click time, so it includes any unsaved
            // edits.
            popup.textToSpeed(binding.edtTextSourceFloating.getText().toString(), true)
        }
    }
}
