/*
 * Stand-in for ML Kit's LanguageIdentifier (not served): hands the text to the optimaize language
 * detector on a background thread; the task gives the language code of the most probable
 * language at or above the confidence threshold, else "und".
 */
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.optimaize.langdetect.DetectedLanguage;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class LanguageIdentifier {
    public static final String UNDETERMINED_LANGUAGE_TAG = "und";
    private static final Executor WORKER = Executors.newSingleThreadExecutor();
    private static LanguageDetector detector;

    private final float confidenceThreshold;

    LanguageIdentifier(float confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    private static synchronized LanguageDetector detector() throws java.io.IOException {
        if (detector == null) {
            detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
                    .withProfiles(new LanguageProfileReader().readAllBuiltIn())
                    .build();
        }
        return detector;
    }

    public Task<String> identifyLanguage(String text) {
        return Tasks.call(WORKER, () -> {
            List<DetectedLanguage> found = detector().getProbabilities(
                    CommonTextObjectFactories.forDetectingShortCleanText().forText(text));
            if (found.isEmpty() || found.get(0).getProbability() < confidenceThreshold) {
                return UNDETERMINED_LANGUAGE_TAG;
            }
            return found.get(0).getLocale().getLanguage();
        });
    }
}
