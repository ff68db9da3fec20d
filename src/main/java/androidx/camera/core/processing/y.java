/*
 * Adapts one stored target to six unrelated callback interfaces, so a single instance can be
 * registered wherever any of them is expected. Each callback forwards its arguments, together with
 * the target, to a static helper. Only invoke(Object) reads the kind. The other callbacks just
 * cast the target to the type they need, so a target of the wrong type fails with
 * ClassCastException when that callback fires, not at construction.
 */
package androidx.camera.core.processing;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.SurfaceRequest;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;

import com.zendara.voice.translate.base.BaseFragmentNoneVM;
import com.zendara.voice.translate.ui.translate.fragment.TranslateFragment;

import java.util.Map;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public final class y implements SurfaceRequest.TransformationInfoListener,
        DoubleFunction, ListenerSet.Event,
        CacheWriter.ProgressListener, KeyboardVisibilityEventListener, ActivityResultCallback
{
    // Selects which target the shared invoke(Object) dispatches to.
    public final int kind;
    /**
     * Held as Object and cast separately in each callback. Its real type must match the callback
     * this instance is registered for, for example a Map for transformation updates or a
     * TranslateFragment for activity results.
     */
    public final Object target;
        
    public y(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onTransformationInfoUpdate(final SurfaceRequest.TransformationInfo transformationInfo) {
        SurfaceProcessorNode.Ooooooo((Map)this.target, transformationInfo);
    }
    
    @Override
    public final double invoke(final double n) {
        // Serves as a double-to-double function. The input and the stored TransferParameters go to
        // the Rgb helper, and that helper's result is returned as is.
        return Rgb.OOooooo((TransferParameters)this.target, n);
    }
    
    @Override
    public final void invoke(final Object o) {
        // Kind 2 passes the listener to the SimpleBasePlayer helper along with the stored State.
        // Every other kind, including 0 and 1, treats the target as an analytics EventTime.
        switch (kind) {
            default: {
                DefaultAnalyticsCollector.ooooooo(((AnalyticsListener.EventTime)this.target), (AnalyticsListener)o);
                break;
            }
            case 2: {
                SimpleBasePlayer.Ooooooo(((SimpleBasePlayer.State)this.target), (Player.Listener)o);
                break;
            }
        }
    }
    
    @Override
    public final void onActivityResult(final Object o) {
        TranslateFragment.handleSpeechResult((TranslateFragment)this.target, (ActivityResult)o);
    }
    
    @Override
    public final void onProgress(final long n, final long n2, final long n3) {
        ProgressiveDownloader.ooooooo((ProgressiveDownloader)this.target, n, n2, n3);
    }
    
    @Override
    public final void onVisibilityChanged(final boolean b) {
        BaseFragmentNoneVM.handleViewCreatedAdVisibility((BaseFragmentNoneVM)this.target, b);
    }
}
