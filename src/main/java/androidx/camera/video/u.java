/*
 * Consumer that takes a Uri and passes it, along with the stored MediaStoreOutputOptions and
 * Context, to a static RecordingRecord helper. A value that is not a Uri fails the cast.
 */
package androidx.camera.video;

import android.content.Context;
import android.net.Uri;

import androidx.core.util.Consumer;

public final class u implements Consumer
{
    public final Context context;
    public final MediaStoreOutputOptions options;
    
    public u(final Context context, final MediaStoreOutputOptions options) {
        this.options = options;
        this.context = context;
    }
    
    @Override
    public final void accept(final Object o) {
        Recorder.RecordingRecord.oOooooo(this.options, this.context, (Uri)o);
    }
}
