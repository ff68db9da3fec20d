/*
 * Returns a new, empty trusted bidding data builder; the second static method has an empty body.
 */
package androidx.media3.datasource;

import android.adservices.customaudience.TrustedBiddingData;

public final class TrustedBiddingHelper {
    public static TrustedBiddingData.Builder newTrustedBiddingDataBuilder() {
        return new TrustedBiddingData.Builder();
    }

    public static void noOp() {}
}
