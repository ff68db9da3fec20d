/*
 * Resolver that hands the completer, once CallbackToFutureAdapter attaches it, to a static
 * Recorder helper along with the stored Recorder and RecordingRecord. This is a different helper
 * from k_2's, and its return value becomes the future's debug tag.
 */
package androidx.camera.video;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class l_2 implements CallbackToFutureAdapter.Resolver
{
    public final Recorder recorder;
    public final Recorder.RecordingRecord record;
    
    public l_2(final Recorder recorder, final Recorder.RecordingRecord record) {
        this.recorder = recorder;
        this.record = record;
    }
    
    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        return Recorder.oOOOooo(this.recorder, completer, this.record);
    }
}
