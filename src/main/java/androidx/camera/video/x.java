/*
 * Consumer that casts each value to Uri and forwards it to a static RecordingRecord helper.
 */
package androidx.camera.video;

import android.net.Uri;

import androidx.core.util.Consumer;

public final class x implements Consumer
{
    @Override
    public final void accept(final Object o) {
        Recorder.RecordingRecord.Ooooooo((Uri)o);
    }
}
