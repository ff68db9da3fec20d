/*
 * Fills three callback roles over one target and one argument. attachCompleter runs an image
 * processing request on an InternalImageProcessor. invoke, selected by tag, reports an audio track
 * config or playback parameters for an analytics event time to one listener. then removes a key
 * from PendingRequests once a task finishes, whatever its outcome.
 */
package androidx.camera.core.processing;

import requests.PendingRequests;

import androidx.camera.core.ImageProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioSink;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class n_2 implements CallbackToFutureAdapter.Resolver, ListenerSet.Event, Continuation
{
    public final int ooooooo;
    public final Object Ooooooo;
    public final Object oOooooo;

    public n_2(final int type, final Object target, final Object argument) {
        this.ooooooo = type;
        this.Ooooooo = target;
        this.oOooooo = argument;
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        // Here the target must be an InternalImageProcessor and the argument an
        // ImageProcessor.Request, and the tag is ignored.
        return InternalImageProcessor.ooooooo((InternalImageProcessor)this.Ooooooo, (ImageProcessor.Request)this.oOooooo, completer);
    }

    @Override
    public final void invoke(final Object o) {
        // The cast happens before the switch, so both invoke branches require the target to be an
        // EventTime.
        final AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.Ooooooo;
        final Object argument = this.oOooooo;
        switch (this.ooooooo) {
            // Any tag other than 1, including 0, reports the audio track config.
            default: {
                DefaultAnalyticsCollector.oOOooOo(eventTime, (AudioSink.AudioTrackConfig)argument, (AnalyticsListener)o);
                break;
            }
            case 1: {
                DefaultAnalyticsCollector.oOOOoOo(eventTime, (PlaybackParameters)argument, (AnalyticsListener)o);
                break;
            }
        }
    }

    @Override
    public final Object then(final Task task) {
        final PendingRequests requests = (PendingRequests)this.Ooooooo;
        final String key = (String)this.oOooooo;
        // Removal runs under the PendingRequests monitor, so it is serialized with other code that
        // locks the same object.
        synchronized (requests) {
            // The key is dropped whether the task succeeded or failed, and the same task is
            // returned, so the next stage sees the original outcome unchanged.
            requests.pending.remove(key);
            return task;
        }
    }
}
