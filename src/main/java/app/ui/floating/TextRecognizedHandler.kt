package app.ui.floating

import android.graphics.Bitmap
import androidx.appcompat.widget.o_2
import androidx.camera.core.k0
import androidx.core.widget.ooooooo_2
import com.zendara.voice.translate.floating.view.ViewGetTextTranslate
import com.google.mlkit.vision.text.Text

class TextRecognizedHandler(
    private val translate: ViewGetTextTranslate,
    private val bitmap: Bitmap
) : Function1<Text, Unit> {
    override fun invoke(text: Text) {
        // Ignore results that belong to an older capture
        if (translate.croppedBitmap == bitmap) {
            // Empty text posts a separate UI action instead of translating.
            if (text.text.isEmpty()) {
                translate.handler.post(ooooooo_2(translate, 3))
            } else {
                translate.sourceText = text.text
                // A cache miss stores "" before translating, so the same text seen again takes the
                // cached branch rather than translating twice.
                val translatedText = translate.mapTextTranslate[text.text] as String?
                if (translatedText == null) {
                    translate.handler.post(o_2(translate, 5))
                    translate.mapTextTranslate[text.text] = ""
                    translate.handleTranslate.translate(text = text.text)
                } else {
                    translate.handler.post(k0(6, translate, translatedText))
                }
            }
        }
    }
}
