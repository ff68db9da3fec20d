// Stands in for ML Kit's TextRecognizerOptionsInterface: the script a recognizer reads, as the
// Tesseract language it hands on to (see TextRecognition).
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
    /** Tesseract language names, best first; the recognizer uses the first one installed. */
    String[] getTesseractLanguages();
}
