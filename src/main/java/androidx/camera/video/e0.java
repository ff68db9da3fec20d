/*
 * Function that maps its input through one of three static helpers chosen by kind. Kind 0 converts
 * a VideoEncoderConfig via VideoCapture.Defaults. Kind 1 and every other kind each take a tl but
 * route it to different helpers.
 */
package androidx.camera.video;

import androidx.arch.core.util.Function;
import androidx.camera.video.internal.encoder.VideoEncoderConfig;

import com.applovin.impl.ge;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.tl;

public final class e0 implements Function
{
    // Selects which mapping apply performs.
    public final int kind;
    
    public e0(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            default: {
                return b_2.OoooOoo((tl)o);
            }
            case 1: {
                return ge.OOOoooo((tl)o);
            }
            case 0: {
                return VideoCapture.Defaults.ooooooo((VideoEncoderConfig)o);
            }
        }
    }
}
