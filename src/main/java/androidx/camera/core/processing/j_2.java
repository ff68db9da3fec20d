/*
 * Holds three objects that serve one of two callback roles without any tag. The same three fields
 * are cast differently depending on which interface method is called.
 */
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.impl.b0;
import com.applovin.impl.dc;
import com.applovin.impl.ec;
import com.applovin.impl.lb;

public final class j_2 implements CallbackToFutureAdapter.Resolver, ec.a_2
{
    public final Object ooooooo;
    public final Object Ooooooo;
    public final Object oOooooo;

    public j_2(final Object target, final Object first, final Object second) {
        this.ooooooo = target;
        this.Ooooooo = first;
        this.oOooooo = second;
    }

    /**
     * As an ec.a_2 listener, the fields are read as b0, sdk j_2 and z, and the callback's item and
     * info are appended.
     */
    @Override
    public final void a(final lb item, final dc info) {
        b0.ooooooo((b0)this.ooooooo, (com.applovin.impl.sdk.j_2)this.Ooooooo, (com.applovin.impl.z)this.oOooooo, item, info);
    }

    /**
     * As a Resolver, the fields are read as processor, dynamic range and shader provider, and the
     * completer is passed through. The helper's return value becomes the resolver's tag object.
     */
    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        return DefaultSurfaceProcessor.oOOoooo((DefaultSurfaceProcessor)this.ooooooo, (DynamicRange)this.Ooooooo, (ShaderProvider)this.oOooooo, completer);
    }
}
