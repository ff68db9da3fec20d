// Stands in for ML Kit's Latin text recognizer options: recognition is handed on to Tesseract.
package com.google.mlkit.vision.text.latin;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class TextRecognizerOptions implements TextRecognizerOptionsInterface {
    private TextRecognizerOptions() {
    }

    @Override
    public String[] getTesseractLanguages() {
        return new String[] {"eng"};
    }

    public static class Builder {
        public TextRecognizerOptions build() {
            return new TextRecognizerOptions();
        }
    }
}
