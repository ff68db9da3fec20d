/*
 * Consumer that binds a target and an extra argument, then forwards each accepted value to one of
 * two static helpers chosen by kind.
 */
package androidx.camera.video;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;
import androidx.window.layout.adapter.sidecar.SidecarCompat;

public final class j_2 implements Consumer
{
    // Selects which target accept dispatches to.
    public final int kind;
    public final Object target;
    public final Object argument;
    
    public j_2(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
    
    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            // Any kind other than 0 treats the target as SidecarCompat, the argument as an
            // Activity and the value as a Configuration. Kind 0 instead expects a Recorder, a
            // future Completer and a Throwable.
            default: {
                SidecarCompat.ooooooo((SidecarCompat)this.target, (Activity)this.argument, (Configuration)o);
                break;
            }
            case 0: {
                Recorder.ooOoooo((Recorder)this.target, (CallbackToFutureAdapter.Completer)this.argument, (Throwable)o);
                break;
            }
        }
    }
}
