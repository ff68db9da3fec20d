/*
 * Defers a call that needs a target plus two further objects, choosing between two actions by tag.
 */
package androidx.camera.core.processing;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.FragmentTransitionImpl;

public final class g_2 implements Runnable
{
    public final int ooooooo;
    public final Object Ooooooo;
    public final Object oOooooo;
    public final Object OOooooo;

    /**
     * The tag is the third parameter, between the two extra objects, so arguments map to the
     * target, first and second fields only by position.
     */
    public g_2(final Object target, final Object first, final int type, final Object second) {
        this.ooooooo = type;
        this.Ooooooo = target;
        this.oOooooo = first;
        this.OOooooo = second;
    }

    @Override
    public final void run() {
        final Object first = this.oOooooo;
        final Object second = this.OOooooo;
        switch (this.ooooooo) {
            // Any non-zero tag treats the target as a FragmentTransitionImpl and passes it with a
            // View and a Rect.
            default: {
                DefaultSpecialEffectsController.oooOooo((FragmentTransitionImpl)this.Ooooooo, (View)first, (Rect)second);
                break;
            }
            case 0: {
                // Tag 0 passes a DefaultSurfaceProcessor and two Runnables to its static helper.
                DefaultSurfaceProcessor.OOoOooo((DefaultSurfaceProcessor)this.Ooooooo, (Runnable)first, (Runnable)second);
                break;
            }
        }
    }
}
