/*
 * Guava Predicate that casts each input to a String and returns NullFilteringHeadersMap.OOOoooo's
 * result for it.
 */
package androidx.media3.datasource;

import com.google.common.base.Predicate;

public final class HeaderNameFilter implements Predicate {
    @Override
    public final boolean apply(Object t) {
        boolean result;
        final String str = (String) t;
        result = DefaultHttpDataSource.NullFilteringHeadersMap.OOOoooo(str);
        return result;
    }
}
