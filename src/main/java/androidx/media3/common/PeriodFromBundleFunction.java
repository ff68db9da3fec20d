/*
 * Adapts Timeline.Period.fromBundle to a Guava Function, casting each input to a Bundle.
 */
package androidx.media3.common;

import android.os.Bundle;

import com.google.common.base.Function;

public final class PeriodFromBundleFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return Timeline.Period.fromBundle((Bundle) obj);
    }
}
