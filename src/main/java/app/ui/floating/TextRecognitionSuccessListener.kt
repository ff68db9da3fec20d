/*
 * Adapts an ML Kit recognition success callback into a call to a TextRecognizedHandler.
 */
package app.ui.floating

import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.text.Text

class TextRecognitionSuccessListener(
    private val callback: TextRecognizedHandler
) : OnSuccessListener<Text> {
    override fun onSuccess(text: Text) {
        // The recognized Text goes unchanged to the handler, which does all checks.
        callback(text)
    }
}
