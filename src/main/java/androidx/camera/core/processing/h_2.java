/*
 * Stores a tag, a target and three more objects, and on run() hands all four to one of three
 * static helpers. Tag 0 gives a DefaultSurfaceProcessor a DynamicRange, a ShaderProvider and a
 * completer. Tag 1 gives a mediation g_2 a completion listener, adapter initialization parameters
 * and an Activity. Any other tag gives a v an inner b_2 and two Strings.
 */
package androidx.camera.core.processing;

import android.app.Activity;

import androidx.camera.core.DynamicRange;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.impl.v;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;

public final class h_2 implements Runnable
{
    public final int ooooooo;
    public final Object Ooooooo;
    public final Object oOooooo;
    public final Object OOooooo;
    public final Object ooOoooo;

    /**
     * The tag comes first, followed by the target and the three arguments in the order each case
     * casts them.
     */
    public h_2(final int type, final Object target, final Object first, final Object second, final Object third) {
        this.ooooooo = type;
        this.Ooooooo = target;
        this.oOooooo = first;
        this.OOooooo = second;
        this.ooOoooo = third;
    }

    @Override
    public final void run() {
        final Object target = this.Ooooooo;
        final Object first = this.oOooooo;
        final Object second = this.OOooooo;
        final Object third = this.ooOoooo;
        switch (this.ooooooo) {
            // Tags other than 0 and 1 come here, so the second and third objects must both be
            // Strings.
            default: {
                v.ooooooo((v)target, (v.b_2)first, (String)second, (String)third);
                break;
            }
            case 1: {
                com.applovin.impl.mediation.g_2.Ooooooo((com.applovin.impl.mediation.g_2)target, (MaxAdapter.OnCompletionListener)first, (MaxAdapterInitializationParameters)second, (Activity)third);
                break;
            }
            case 0: {
                DefaultSurfaceProcessor.oooOooo((DefaultSurfaceProcessor)target, (DynamicRange)first, (ShaderProvider)second, (CallbackToFutureAdapter.Completer)third);
                break;
            }
        }
    }
}
