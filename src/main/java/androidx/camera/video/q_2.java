/*
 * Consumer bound to a single target that forwards each accepted value to a static helper chosen by
 * kind.
 */
package androidx.camera.video;

import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class q_2 implements Consumer
{
    // Selects which target accept dispatches to.
    public final int kind;
    public final Object target;
    
    /**
     * Takes the target before the kind, the reverse of j_2. Kind 0 expects a QualitySelector
     * target receiving VideoSpec.Builder values. Any other kind expects a FragmentManager
     * receiving Configuration values.
     */
    public q_2(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            default: {
                FragmentManager.ooOoooo((FragmentManager)this.target, (Configuration)o);
                break;
            }
            case 0: {
                Recorder.Builder.ooooooo((QualitySelector)this.target, (VideoSpec.Builder)o);
                break;
            }
        }
    }
}
