// Background threads on which the ML Kit stand-ins run their tasks, as ML Kit runs its work off the
// main thread.
package stubs;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Background {
    public static final Executor EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "mlkit-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private Background() {
    }
}
