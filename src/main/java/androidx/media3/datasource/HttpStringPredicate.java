/*
 * Guava Predicate that casts each input to a String and returns HttpDataSource.ooooooo's result
 * for it.
 */
package androidx.media3.datasource;

import com.google.common.base.Predicate;

public final class HttpStringPredicate implements Predicate {
    @Override
    public final boolean apply(Object t) {
        boolean result;
        final String str = (String) t;
        result = HttpDataSource.ooooooo(str);
        return result;
    }
}
