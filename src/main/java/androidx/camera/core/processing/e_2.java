/*
 * Runnable whose run() makes a single no-argument static call on DefaultSurfaceProcessor.
 */
package androidx.camera.core.processing;

public final class e_2 implements Runnable
{
    @Override
    public final void run() {
        DefaultSurfaceProcessor.ooooooo();
    }
}
