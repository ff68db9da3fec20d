// Stands in for ML Kit's Japanese text recognizer options: recognition is handed on to Tesseract.
package com.google.mlkit.vision.text.japanese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class JapaneseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private JapaneseTextRecognizerOptions() {
    }

    @Override
    public String[] getTesseractLanguages() {
        return new String[] {"jpn+eng", "eng"};
    }

    public static class Builder {
        public JapaneseTextRecognizerOptions build() {
            return new JapaneseTextRecognizerOptions();
        }
    }
}
