/*
 * A click action for the target side's speaker, which either stops speech or speaks the translated
 * text view's current contents.
 */
package app.ui.floating

import android.view.View
import com.zendara.voice.translate.databinding.ViewPopupTranslateFloatingBinding
import com.zendara.voice.translate.floating.view.ViewPopupTranslate

class SpeakTargetClickAction(
    private val popup: ViewPopupTranslate,
    private val binding: ViewPopupTranslateFloatingBinding
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The false flag marks the target side, so the false result from stopSpeed is the only
        // path that starts speaking.
        if (!popup.stopSpeed(false)) {
            // The text is read at click time, so the current translation is what gets spoken.
            popup.textToSpeed(binding.tvTargetFloating.getText().toString(), false)
        }
    }
}
