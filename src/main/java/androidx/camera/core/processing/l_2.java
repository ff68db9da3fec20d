/*
 * Maps one object to another by tag. Tag 0 builds a DefaultSurfaceProcessor from a DynamicRange,
 * tag 1 passes a tl to b_2, and any other tag passes a tl to AppLovinNativeAdImpl.
 */
package androidx.camera.core.processing;

import androidx.arch.core.util.Function;
import androidx.camera.core.DynamicRange;

import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;

public final class l_2 implements Function
{
    public final int ooooooo;

    public l_2(final int type) {
        this.ooooooo = type;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.ooooooo) {
            default: {
                return AppLovinNativeAdImpl.OOooooo((tl)o);
            }
            case 1: {
                return b_2.oOOoOoo((tl)o);
            }
            case 0: {
                // Each apply with tag 0 creates a fresh processor, and none is kept here.
                return new DefaultSurfaceProcessor((DynamicRange)o);
            }
        }
    }
}
