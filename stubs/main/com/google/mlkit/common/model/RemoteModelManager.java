// Stands in for ML Kit's RemoteModelManager: a "download" records the model as a file under the
// application's no-backup files, which the list, check and delete calls read; nothing is fetched.
package com.google.mlkit.common.model;

import android.app.ActivityThread;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;

import stubs.Background;

public class RemoteModelManager {
    private static final RemoteModelManager INSTANCE = new RemoteModelManager();

    public static RemoteModelManager getInstance() {
        return INSTANCE;
    }

    public Task<Void> download(RemoteModel model, DownloadConditions conditions) {
        return Tasks.call(Background.EXECUTOR, () -> {
            File file = file(model);
            file.getParentFile().mkdirs();
            file.createNewFile();
            return null;
        });
    }

    public Task<Void> deleteDownloadedModel(RemoteModel model) {
        return Tasks.call(Background.EXECUTOR, () -> {
            file(model).delete();
            return null;
        });
    }

    public Task<Boolean> isModelDownloaded(RemoteModel model) {
        return Tasks.call(Background.EXECUTOR, () -> file(model).exists());
    }

    /** Rebuilds each recorded model of the type through its constructor taking the model name. */
    public <T extends RemoteModel> Task<Set<T>> getDownloadedModels(Class<T> type) {
        return Tasks.call(Background.EXECUTOR, () -> {
            Set<T> models = new HashSet<>();
            String[] names = folder(type).list();
            if (names != null) {
                Constructor<T> constructor = type.getDeclaredConstructor(String.class);
                constructor.setAccessible(true);
                for (String name : names) {
                    models.add(constructor.newInstance(name));
                }
            }
            return models;
        });
    }

    private static File folder(Class<?> type) {
        return new File(ActivityThread.currentApplication().getNoBackupFilesDir(), "mlkit-models/" + type.getName());
    }

    private static File file(RemoteModel model) {
        return new File(folder(model.getClass()), model.getModelName());
    }
}
