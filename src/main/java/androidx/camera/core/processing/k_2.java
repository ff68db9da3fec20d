/*
 * Binds a DefaultSurfaceProcessor to one pending snapshot, so both reach the processor's static
 * helper later on whatever thread runs this task.
 */
package androidx.camera.core.processing;

public final class k_2 implements Runnable
{
    public final DefaultSurfaceProcessor ooooooo;
    public final DefaultSurfaceProcessor.PendingSnapshot Ooooooo;

    /**
     * The constructor takes the AutoValue implementation but stores it under the PendingSnapshot
     * type.
     */
    public k_2(final DefaultSurfaceProcessor processor, final AutoValue_DefaultSurfaceProcessor_PendingSnapshot snapshot) {
        this.ooooooo = processor;
        this.Ooooooo = snapshot;
    }

    @Override
    public final void run() {
        DefaultSurfaceProcessor.OoOoooo(this.ooooooo, this.Ooooooo);
    }
}
