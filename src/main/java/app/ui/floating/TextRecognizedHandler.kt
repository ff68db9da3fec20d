/*
 * Turns a text recognition result for one captured bitmap into a UI update, either a not-found
 * message, a cached translation, or a new translation request. It reads and writes the shared
 * state on ViewGetTextTranslate: the current cropped bitmap, the source text, and the map from
 * recognized text to translation. Every UI change goes through that view's handler.
 */
package app.ui.floating

import android.graphics.Bitmap
import com.zendara.voice.translate.R
import com.zendara.voice.translate.floating.view.ViewGetTextTranslate
import com.google.mlkit.vision.text.Text

/**
 * Each instance is bound to one bitmap, so a late result can be compared against the capture
 * currently on screen.
 */
class TextRecognizedHandler(
    private val translate: ViewGetTextTranslate,
    private val bitmap: Bitmap
) : Function1<Text, Unit> {
    override fun invoke(text: Text) {
        // Ignore results that belong to an older capture
        if (translate.croppedBitmap == bitmap) {
            // Empty recognized text shows the localized text-not-found message instead of
            // translating.
            if (text.text.isEmpty()) {
                translate.handler.post {
                    translate.showViewTranslate(translate.root.context.getString(R.string.text_not_found))
                }
            } else {
                // The source text is saved before translating so later results can be matched
                // against it.
                translate.sourceText = text.text
                val translatedText = translate.mapTextTranslate[text.text]
                if (translatedText == null) {
                    translate.handler.post {
                        translate.showTranslatingText(translate.root.context.getString(R.string.translating))
                    }
                    // An empty entry marks this text as already sent, so a later result with the
                    // same text takes the cached branch instead of asking again.
                    translate.mapTextTranslate[text.text] = ""
                    translate.handleTranslate.translate(text = text.text)
                } else {
                    // A text already in the map is shown straight from it with no new request.
                    translate.handler.post { translate.showViewTranslate(translatedText) }
                }
            }
        }
    }
}
