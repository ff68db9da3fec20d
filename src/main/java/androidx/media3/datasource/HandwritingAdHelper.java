/*
 * Two unrelated static helpers: one marks an EditText as a handwriting delegate, and the other
 * returns a new, empty ad selection config builder.
 */
package androidx.media3.datasource;

import android.adservices.adselection.AdSelectionConfig;
import android.widget.EditText;

public final class HandwritingAdHelper {
    public static void setIsHandwritingDelegate(EditText text) {
        text.setIsHandwritingDelegate(true);
    }

    public static AdSelectionConfig.Builder newAdSelectionConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }
}
