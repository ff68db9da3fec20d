/*
 * Carries a tag, a target and one argument so that a two-object call can run later on any executor
 * that accepts a Runnable. run() copies both fields into locals, and the tag then picks the static
 * helper that receives them, with each case casting to its own pair of types.
 */
package androidx.camera.core.imagecapture;

import tasks.TaskFuture;

import androidx.camera.core.ImageCaptureException;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

import com.applovin.impl.sdk.j_2;
import com.applovin.sdk.AppLovinSdk;

public final class q_2 implements Runnable
{
    public final int ooooooo;
    public final Object Ooooooo;
    public final Object oOooooo;

    public q_2(final int type, final Object target, final Object argument) {
        this.ooooooo = type;
        this.Ooooooo = target;
        this.oOooooo = argument;
    }

    @Override
    public final void run() {
        final Object target = this.Ooooooo;
        final Object argument = this.oOooooo;
        switch (this.ooooooo) {
            // Any tag other than 0, 1 or 2 treats the target as a Runnable and the argument as a
            // TaskFuture callback.
            default: {
                final Runnable runnable = (Runnable)target;
                final TaskFuture.Callback callback = (TaskFuture.Callback)argument;
                // An Exception thrown by the wrapped runnable is not rethrown. It is stored on the
                // callback's owning future through setException, so the failure shows up only
                // through that future. Errors are not caught.
                try {
                    runnable.run();
                }
                catch (Exception e) {
                    ((TaskFuture.FutureCallback)callback).this$0.setException(e);
                }
                break;
            }
            case 0: {
                TakePictureRequest.ooooooo((TakePictureRequest)target, (ImageCaptureException)argument);
                break;
            }
            case 1: {
                DefaultAudioSink.Ooooooo((AudioSink.Listener)target, (AudioSink.AudioTrackConfig)argument);
                break;
            }
            case 2: {
                j_2.OoOOooo((j_2)target, (AppLovinSdk.SdkInitializationListener)argument);
                break;
            }
        }
    }
}
