// Stands in for ML Kit's recognized Text: blocks, lines and elements (words) with their text,
// bounding boxes and corner points, as the Tesseract-backed TextRecognizer fills them.
package com.google.mlkit.vision.text;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

public class Text {
    private final String text;
    private final List<TextBlock> textBlocks;

    public Text(String text, List<TextBlock> textBlocks) {
        this.text = text;
        this.textBlocks = textBlocks;
    }

    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public abstract static class TextBase {
        private final String text;
        private final Rect boundingBox;
        private final String recognizedLanguage;

        TextBase(String text, Rect boundingBox, String recognizedLanguage) {
            this.text = text;
            this.boundingBox = boundingBox;
            this.recognizedLanguage = recognizedLanguage;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }

        public String getRecognizedLanguage() {
            return recognizedLanguage;
        }

        /** The box's corners clockwise from the top left. */
        public Point[] getCornerPoints() {
            // The corners are built from the upright box, so the four points always form an
            // axis-aligned rectangle, whereas ML Kit's corner points can follow tilted text.
            Rect r = boundingBox;
            return new Point[] {
                    new Point(r.left, r.top), new Point(r.right, r.top),
                    new Point(r.right, r.bottom), new Point(r.left, r.bottom)
            };
        }
    }

    public static class TextBlock extends TextBase {
        private final List<Line> lines;

        public TextBlock(String text, Rect boundingBox, String recognizedLanguage, List<Line> lines) {
            super(text, boundingBox, recognizedLanguage);
            this.lines = lines;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line extends TextBase {
        private final List<Element> elements;

        public Line(String text, Rect boundingBox, String recognizedLanguage, List<Element> elements) {
            super(text, boundingBox, recognizedLanguage);
            this.elements = elements;
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    public static class Element extends TextBase {
        private final float confidence;

        public Element(String text, Rect boundingBox, String recognizedLanguage, float confidence) {
            super(text, boundingBox, recognizedLanguage);
            this.confidence = confidence;
        }

        /** From 0 to 1. */
        public float getConfidence() {
            return confidence;
        }
    }
}
