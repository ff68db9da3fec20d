// Stands in for ML Kit's TextRecognition: recognition is handed on to Tesseract (libtesseract through
// tess4j/JNA, Debian's tesseract-ocr), which reads the Bitmap's pixels and gives blocks, lines and words
// with their bounding boxes.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.TessAPI;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stubs.Background;

public class TextRecognition {
    private static TessAPI api;

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TesseractRecognizer(options.getTesseractLanguages());
    }

    private static synchronized TessAPI api() {
        if (api == null) {
            api = Native.load("tesseract", TessAPI.class);
        }
        return api;
    }

    private static final class TesseractRecognizer implements TextRecognizer {
        private final String[] languages;
        private ITessAPI.TessBaseAPI handle;

        TesseractRecognizer(String[] languages) {
            this.languages = languages;
        }

        @Override
        public Task<Text> process(InputImage image) {
            return Tasks.call(Background.EXECUTOR, () -> recognize(image.getBitmapInternal()));
        }

        @Override
        public synchronized void close() {
            if (handle != null) {
                api().TessBaseAPIDelete(handle);
                handle = null;
            }
        }

        private ITessAPI.TessBaseAPI handle() {
            if (handle == null) {
                TessAPI tess = api();
                ITessAPI.TessBaseAPI created = tess.TessBaseAPICreate();
                for (String language : languages) {
                    // Init3 answers 0 once the language's data is installed.
                    if (tess.TessBaseAPIInit3(created, null, language) == 0) {
                        handle = created;
                        return handle;
                    }
                }
                tess.TessBaseAPIDelete(created);
                // ML Kit ships its recognizer models, but here, when none of the listed Tesseract
                // languages is installed, every process() task fails with this exception.
                throw new IllegalStateException("no Tesseract data for " + String.join(", ", languages));
            }
            return handle;
        }

        private synchronized Text recognize(Bitmap bitmap) {
            TessAPI tess = api();
            ITessAPI.TessBaseAPI base = handle();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            tess.TessBaseAPISetImage(base, grey(bitmap), width, height, 1, width);
            tess.TessBaseAPISetSourceResolution(base, 160);
            List<Text.TextBlock> blocks = new ArrayList<>();
            if (tess.TessBaseAPIRecognize(base, null) == 0) {
                ITessAPI.TessResultIterator words = tess.TessBaseAPIGetIterator(base);
                if (words != null) {
                    readBlocks(tess, words, blocks);
                    tess.TessResultIteratorDelete(words);
                }
            }
            tess.TessBaseAPIClear(base);
            List<String> texts = new ArrayList<>();
            for (Text.TextBlock block : blocks) {
                texts.add(block.getText());
            }
            return new Text(String.join("\n", texts), blocks);
        }

        /** Walks the words in reading order; a block or line starts where Tesseract says one begins. */
        private static void readBlocks(TessAPI tess, ITessAPI.TessResultIterator words, List<Text.TextBlock> blocks) {
            ITessAPI.TessPageIterator page = tess.TessResultIteratorGetPageIterator(words);
            List<List<Text.Line>> blockLines = new ArrayList<>();
            List<Rect> blockBoxes = new ArrayList<>();
            List<Text.Element> lineWords = null;
            Rect lineBox = null;
            Rect nextBlockBox = null;
            Rect nextLineBox = null;
            do {
                // Beginnings are noted before empty words are skipped, so a block or line that
                // starts on an empty word opens at the next kept word.
                if (tess.TessPageIteratorIsAtBeginningOf(page, ITessAPI.TessPageIteratorLevel.RIL_BLOCK) == ITessAPI.TRUE) {
                    nextBlockBox = box(tess, page, ITessAPI.TessPageIteratorLevel.RIL_BLOCK);
                }
                if (tess.TessPageIteratorIsAtBeginningOf(page, ITessAPI.TessPageIteratorLevel.RIL_TEXTLINE) == ITessAPI.TRUE) {
                    nextLineBox = box(tess, page, ITessAPI.TessPageIteratorLevel.RIL_TEXTLINE);
                }
                Pointer pointer = tess.TessResultIteratorGetUTF8Text(words, ITessAPI.TessPageIteratorLevel.RIL_WORD);
                if (pointer == null) {
                    continue;
                }
                String word = pointer.getString(0, "UTF-8").trim();
                tess.TessDeleteText(pointer);
                if (word.isEmpty()) {
                    continue;
                }
                Rect wordBox = box(tess, page, ITessAPI.TessPageIteratorLevel.RIL_WORD);
                if (nextBlockBox != null || nextLineBox != null || lineWords == null) {
                    if (lineWords != null) {
                        addLine(blockLines, lineWords, lineBox);
                    }
                    if (nextBlockBox != null || blockLines.isEmpty()) {
                        blockLines.add(new ArrayList<>());
                        blockBoxes.add(nextBlockBox != null ? nextBlockBox : wordBox);
                    }
                    lineWords = new ArrayList<>();
                    // Without a signalled beginning, the first word's box is used as the line or
                    // block box.
                    lineBox = nextLineBox != null ? nextLineBox : wordBox;
                    nextBlockBox = null;
                    nextLineBox = null;
                }
                String language = language(tess.TessResultIteratorWordRecognitionLanguage(words));
                // Tesseract scores words from 0 to 100, and dividing by 100 gives ML Kit's range
                // of 0 to 1, so 87 becomes 0.87.
                float confidence = tess.TessResultIteratorConfidence(words, ITessAPI.TessPageIteratorLevel.RIL_WORD) / 100f;
                lineWords.add(new Text.Element(word, wordBox, language, confidence));
            } while (tess.TessPageIteratorNext(page, ITessAPI.TessPageIteratorLevel.RIL_WORD) == ITessAPI.TRUE);
            if (lineWords != null) {
                addLine(blockLines, lineWords, lineBox);
            }
            for (int i = 0; i < blockLines.size(); i++) {
                List<String> texts = new ArrayList<>();
                for (Text.Line line : blockLines.get(i)) {
                    texts.add(line.getText());
                }
                List<Text.Line> lines = blockLines.get(i);
                // Each block is opened only for a kept word, and that word's line is added to it
                // later, so lines.get(0) always exists.
                blocks.add(new Text.TextBlock(String.join("\n", texts), blockBoxes.get(i),
                        lines.get(0).getRecognizedLanguage(), lines));
            }
        }

        private static void addLine(List<List<Text.Line>> blockLines, List<Text.Element> lineWords, Rect lineBox) {
            List<String> texts = new ArrayList<>();
            for (Text.Element element : lineWords) {
                texts.add(element.getText());
            }
            blockLines.get(blockLines.size() - 1).add(new Text.Line(String.join(" ", texts), lineBox,
                    lineWords.get(0).getRecognizedLanguage(), lineWords));
        }

        /** The two-letter code of a Tesseract language name such as "eng" or "chi_sim"; "und" if none. */
        private static String language(String tesseractLanguage) {
            if (tesseractLanguage != null) {
                String iso3 = tesseractLanguage.split("_")[0];
                for (String code : Locale.getISOLanguages()) {
                    if (new Locale(code).getISO3Language().equals(iso3)) {
                        return code;
                    }
                }
            }
            return "und";
        }

        private static Rect box(TessAPI tess, ITessAPI.TessPageIterator page, int level) {
            IntBuffer left = IntBuffer.allocate(1);
            IntBuffer top = IntBuffer.allocate(1);
            IntBuffer right = IntBuffer.allocate(1);
            IntBuffer bottom = IntBuffer.allocate(1);
            tess.TessPageIteratorBoundingBox(page, level, left, top, right, bottom);
            return new Rect(left.get(0), top.get(0), right.get(0), bottom.get(0));
        }

        /** One grey byte per pixel, transparent pixels laid on white. */
        private static ByteBuffer grey(Bitmap bitmap) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            ByteBuffer buffer = ByteBuffer.allocateDirect(pixels.length);
            for (int pixel : pixels) {
                int alpha = Color.alpha(pixel);
                int grey = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                // Transparent pixels are blended toward white, so black at alpha 128 gives (0 +
                // 255 × 127) / 255 = 127.
                buffer.put((byte) ((grey * alpha + 255 * (255 - alpha)) / 255));
            }
            buffer.flip();
            return buffer;
        }
    }
}
