/*
 * Reports a finished upload read to the sink, passing false for the final-chunk flag.
 */
package androidx.media3.datasource;

import android.net.http.UploadDataSink;

public final class UploadSinkHelper {
    public static void onReadSucceeded(UploadDataSink sink) {
        sink.onReadSucceeded(false);
    }
}
