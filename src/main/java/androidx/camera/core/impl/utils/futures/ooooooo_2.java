/*
 * Lets one object stand in for five callback interfaces, each forwarding the single stored target
 * to a static helper. attachCompleter links a ListenableFuture to a completer, and invoke delivers
 * a player or analytics event to one listener. onDefaultDisplayChanged and onApplyWindowInsets
 * forward to VideoFrameReleaseHelper and SearchView, and then copies a Task outcome into a
 * TaskCompletionSource. Only invoke reads the tag. Every other method casts the target to one
 * fixed type, so an instance works only through the interface that matches its target.
 */
package androidx.camera.core.impl.utils.futures;

import android.view.Display;
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.concurrent.ExecutorService;

public final class ooooooo_2 implements CallbackToFutureAdapter.Resolver, ListenerSet.Event, VideoFrameReleaseHelper.DisplayHelper.Listener, ViewUtils.OnApplyWindowInsetsListener, Continuation
{
    /**
     * Consulted only by invoke: 1 selects the player-state event, and any other value selects the
     * analytics event.
     */
    public final int ooooooo;
    public final Object Ooooooo;

    public ooooooo_2(final Object target, final int type) {
        this.ooooooo = type;
        this.Ooooooo = target;
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        // Passes the stored ListenableFuture and the completer to a Futures helper, whose return
        // value becomes the resolver's tag object.
        return Futures.ooooooo((ListenableFuture)this.Ooooooo, completer);
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.ooooooo) {
            case 1: {
                SimpleBasePlayer.oOOOOOo((SimpleBasePlayer.State)this.Ooooooo, (Player.Listener)o);
                break;
            }
            default: {
                DefaultAnalyticsCollector.OOooooo((AnalyticsListener.EventTime)this.Ooooooo, (AnalyticsListener)o);
                break;
            }
        }
    }

    @Override
    public final void onDefaultDisplayChanged(final Display display) {
        VideoFrameReleaseHelper.ooooooo((VideoFrameReleaseHelper)this.Ooooooo, display);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat, final ViewUtils.RelativePadding relativePadding) {
        return SearchView.oOOoooo((SearchView)this.Ooooooo, view, windowInsetsCompat, relativePadding);
    }

    /**
     * Mirrors the finished task into the source: on success its result is set, otherwise its
     * exception, if it has one. An unsuccessful task with no exception leaves the source
     * untouched. trySetResult and trySetException return false instead of throwing when the source
     * is already complete, so a late outcome is ignored.
     */
    @Override
    public final Object then(final Task task) {
        final TaskCompletionSource source = (TaskCompletionSource)this.Ooooooo;
        // Reading the field makes sure Utils is initialized.
        final ExecutorService executor = Utils.ooooooo;
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        }
        else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        // The continuation itself yields null, and the outcome travels only through the source.
        return null;
    }
}
