/*
 * Callable that holds a type code, a target and an argument, and picks its work from the code each
 * time it is called.
 */
package androidx.media3.datasource;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class LoaderTask implements Callable {
    /**
     * Code 0 loads through a bitmap loader; any other value runs a Runnable.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public LoaderTask(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (type) {
            case 0:
                DataSourceBitmapLoader loader = (DataSourceBitmapLoader) target;
                // Type 0 needs target to be a DataSourceBitmapLoader and argument a Uri, or the
                // casts throw.
                return DataSourceBitmapLoader.oOooooo(loader, (Uri) argument);
            default:
                // Runs the wrapped task and returns the preset result.
                ((Runnable) target).run();
                return argument;
        }
    }
}
