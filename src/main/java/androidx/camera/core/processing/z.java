/*
 * Runs one of six deferred actions, each pairing a stored target with a stored argument. Kinds 0
 * to 4 are matched explicitly, and any other value falls to the rollouts-state notification. As a
 * Runnable, it does its work on whatever thread or executor runs it.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoOutput;

import com.applovin.impl.gc;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ImageDownload;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class z implements Runnable {
    
    // Selects which action run() performs.
    public final int kind;
    public final Object target;
    /**
     * Cast in run() to the second parameter type of the chosen action, for example a
     * TaskCompletionSource for kind 4 or a SurfaceOutput for kind 0.
     */
    public final Object argument;
    
    public z(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                ((RolloutsStateSubscriber)this.target).onRolloutsStateChanged((RolloutsState)this.argument);
                break;
            }
            case 3: {
                com.applovin.impl.sdk.k_2.ooooooo((com.applovin.impl.sdk.k_2)this.target, (AppLovinBidTokenCollectionListener)this.argument);
                break;
            }
            case 2: {
                gc.oOOoOoo((AppLovinAdDisplayListener)this.target, (AppLovinAd)this.argument);
                break;
            }
            case 1: {
                Recorder.OOOoooo((Recorder)this.target, (VideoOutput.SourceState)this.argument);
                break;
            }
            case 0: {
                SurfaceProcessorWithExecutor.ooooooo((SurfaceProcessorWithExecutor)this.target, (SurfaceOutput)this.argument);
                break;
            }
            // Kind 4 holds the running thread for the whole download. A success completes the task
            // with the downloaded result. Any exception is delivered through the task as its
            // failure, so nothing escapes run().
            case 4: {
                final ImageDownload download = (ImageDownload)this.target;
                final TaskCompletionSource source = (TaskCompletionSource)this.argument;
                try {
                    source.setResult(download.blockingDownload());
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            }
        }
    }
}
