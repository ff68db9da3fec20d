// Stands in for ML Kit's language identification: hands the text on to the optimaize language-detector
// (its built-in n-gram profiles) and answers the most probable language's code, or "und" when no
// language reaches the confidence threshold.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.optimaize.langdetect.DetectedLanguage;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import stubs.Background;

public class LanguageIdentification {
    private static LanguageDetector detector;

    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient(LanguageIdentificationOptions options) {
        // The client is a lambda, so it lacks ML Kit's close() and identifyPossibleLanguages().
        return text -> Tasks.call(Background.EXECUTOR, () -> {
            List<DetectedLanguage> found = detector().getProbabilities(
                    CommonTextObjectFactories.forDetectingShortCleanText().forText(text));
            if (found.isEmpty() || found.get(0).getProbability() < options.getConfidenceThreshold()) {
                return "und";
            }
            // Only the bare language code is answered, whereas ML Kit can also answer
            // script-tagged codes such as "zh-Latn".
            return found.get(0).getLocale().getLanguage();
        });
    }

    private static synchronized LanguageDetector detector() {
        if (detector == null) {
            try {
                detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
                        .withProfiles(new LanguageProfileReader().readAllBuiltIn())
                        .build();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return detector;
    }
}
