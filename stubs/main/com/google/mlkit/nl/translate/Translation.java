// Stands in for ML Kit's on-device translation: downloadModelIfNeeded() records both languages' models
// with RemoteModelManager; translate() needs them recorded and translates word by word with the glossary
// (stubs.Glossary).
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;

import stubs.Background;
import stubs.Glossary;

public class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new GlossaryTranslator(options);
    }

    private static final class GlossaryTranslator implements Translator {
        private final TranslateRemoteModel source;
        private final TranslateRemoteModel target;

        GlossaryTranslator(TranslatorOptions options) {
            source = new TranslateRemoteModel.Builder(options.getSourceLanguage()).build();
            target = new TranslateRemoteModel.Builder(options.getTargetLanguage()).build();
        }

        @Override
        public Task<Void> downloadModelIfNeeded() {
            RemoteModelManager manager = RemoteModelManager.getInstance();
            DownloadConditions conditions = new DownloadConditions.Builder().build();
            return Tasks.whenAll(manager.download(source, conditions), manager.download(target, conditions));
        }

        @Override
        public Task<String> translate(String text) {
            return Tasks.call(Background.EXECUTOR, () -> {
                RemoteModelManager manager = RemoteModelManager.getInstance();
                for (TranslateRemoteModel model : new TranslateRemoteModel[] {source, target}) {
                    if (!Tasks.await(manager.isModelDownloaded(model))) {
                        throw new IllegalStateException("The " + model.getLanguage() + " model is not downloaded");
                    }
                }
                return Glossary.translate(source.getLanguage(), target.getLanguage(), text);
            });
        }

        /**
         * ML Kit's close() releases the translator's resources, but this one holds none and does
         * nothing.
         */
        @Override
        public void close() {
        }
    }
}
