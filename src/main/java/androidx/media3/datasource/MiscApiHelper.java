/*
 * Three unrelated static helpers that offset a SearchBar's handwriting bounds, create an empty
 * measurement deletion request builder, and attach an upload provider with its executor to a URL
 * request builder.
 */
package androidx.media3.datasource;

import android.adservices.measurement.DeletionRequest;
import android.net.http.UploadDataProvider;
import android.net.http.UrlRequest;

import com.google.android.material.search.SearchBar;

import java.util.concurrent.Executor;

public final class MiscApiHelper {
    public static void setHandwritingBoundsOffsets(SearchBar bar, float left, float right) {
        // Only the left and right offsets come from the caller; top and bottom are always zero.
        bar.setHandwritingBoundsOffsets(left, 0.0F, right, 0.0F);
    }

    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    public static void setUploadDataProvider(UrlRequest.Builder builder, UploadDataProvider provider, Executor executor) {
        builder.setUploadDataProvider(provider, executor);
    }
}
