/*
 * Scan-completion listener that forwards the scanned path and Uri to a static RecordingRecord
 * helper, with the Uri first and the path second.
 */
package androidx.camera.video;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class w implements MediaScannerConnection.OnScanCompletedListener
{
    @Override
    public final void onScanCompleted(final String s, final Uri uri) {
        Recorder.RecordingRecord.ooooooo(uri, s);
    }
}
