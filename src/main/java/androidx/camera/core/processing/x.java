/*
 * Defers a call that needs a target and two more objects, picked by a tag. Tag 0 gives a
 * SurfaceProcessorNode an edge and a map entry, and tag 1 passes a List, one Operation and a
 * DefaultSpecialEffectsController. Tags 2 and 3 call helpers on fm and qr. Any other tag delivers
 * a key and a ConfigContainer to a BiConsumer.
 */
package androidx.camera.core.processing;

import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;

import com.applovin.impl.fm;
import com.applovin.impl.qr;
import com.applovin.impl.yj;
import com.applovin.impl.zj;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

public final class x implements Runnable
{
    public final int ooooooo;
    public final Object Ooooooo;
    public final Object oOooooo;
    public final Object OOooooo;

    /**
     * Arguments are target, first, tag, second, so the tag must sit third for the casts in run()
     * to match.
     */
    public x(final Object target, final Object first, final int type, final Object second) {
        this.ooooooo = type;
        this.Ooooooo = target;
        this.oOooooo = first;
        this.OOooooo = second;
    }

    @Override
    public final void run() {
        final Object target = this.Ooooooo;
        final Object first = this.oOooooo;
        final Object second = this.OOooooo;
        switch (this.ooooooo) {
            // Tags outside 0..3 come here, so the target must be a BiConsumer, the first object a
            // String and the second a ConfigContainer.
            default: {
                final BiConsumer consumer = (BiConsumer)target;
                final String key = (String)first;
                final ConfigContainer container = (ConfigContainer)second;
                // Reading the constant makes sure ConfigGetParameterHandler is initialized.
                final Charset charset = ConfigGetParameterHandler.FRC_BYTE_ARRAY_ENCODING;
                // The consumer receives the key and container exactly as stored, with no check for
                // null here.
                consumer.accept(key, container);
                break;
            }
            case 3: {
                qr.Ooooooo((qr)target, (com.applovin.impl.sdk.network.e_2)first, (AppLovinPostbackListener)second);
                break;
            }
            case 2: {
                fm.Ooooooo((fm)target, (zj)first, (yj.a_2)second);
                break;
            }
            case 1: {
                // Unlike the other cases, the target slot holds a List and the controller arrives
                // as the second object.
                DefaultSpecialEffectsController.oOooooo((List)target, (SpecialEffectsController.Operation)first, (DefaultSpecialEffectsController)second);
                break;
            }
            case 0: {
                // Each task carries one edge and a single Map.Entry, passed to the node's static
                // helper together.
                SurfaceProcessorNode.ooooooo((SurfaceProcessorNode)target, (SurfaceEdge)first, (Map.Entry)second);
                break;
            }
        }
    }
}
