/*
 * Pairs a target with one argument and a tag, deferring a two-object static call until run(). Tag
 * 0 hands a SurfaceRequest to a DefaultSurfaceProcessor, tag 1 hands a DeferrableSurface to
 * VideoCapture, tag 2 hands decoder counters to a video event dispatcher, and tag 3 hands a
 * WebView to an a_2. Any other tag hands an Activity to a mediation g_2.
 */
package androidx.camera.core.processing;

import android.app.Activity;
import android.webkit.WebView;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.video.VideoCapture;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class f_2 implements Runnable
{
    public final int ooooooo;
    public final Object Ooooooo;
    public final Object oOooooo;

    /**
     * The tag comes first here, then the target and the argument, unlike the classes whose tag is
     * the second or third parameter.
     */
    public f_2(final int type, final Object target, final Object argument) {
        this.ooooooo = type;
        this.Ooooooo = target;
        this.oOooooo = argument;
    }

    @Override
    public final void run() {
        final Object target = this.Ooooooo;
        final Object argument = this.oOooooo;
        switch (this.ooooooo) {
            // Every tag outside 0..3 lands here, so it must be built with a mediation g_2 target
            // and an Activity argument.
            default: {
                com.applovin.impl.mediation.g_2.OoOOooo((com.applovin.impl.mediation.g_2)target, (Activity)argument);
                break;
            }
            case 1: {
                VideoCapture.oOooooo((VideoCapture)target, (DeferrableSurface)argument);
                break;
            }
            case 2: {
                VideoRendererEventListener.EventDispatcher.ooOoooo((VideoRendererEventListener.EventDispatcher)target, (DecoderCounters)argument);
                break;
            }
            case 3: {
                com.applovin.impl.adview.a_2.ooOOooo((com.applovin.impl.adview.a_2)target, (WebView)argument);
                break;
            }
            case 0: {
                DefaultSurfaceProcessor.OOooooo((DefaultSurfaceProcessor)target, (SurfaceRequest)argument);
                break;
            }
        }
    }
}
