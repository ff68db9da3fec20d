/*
 * Consumer that passes each received VideoSpec.Builder to a static Recorder helper.
 */
package androidx.camera.video;

import androidx.core.util.Consumer;

public final class a_2 implements Consumer
{
    @Override
    public final void accept(final Object o) {
        Recorder.OooOooo((VideoSpec.Builder)o);
    }
}
