/*
 * Guava Predicate that casts each input to an entry mapping a header name to its value list and
 * returns NullFilteringHeadersMap.oOOoooo's verdict on it.
 */
package androidx.media3.datasource;

import com.google.common.base.Predicate;

import java.util.List;
import java.util.Map;

public final class HeaderEntryFilter implements Predicate {
    @Override
    public final boolean apply(Object t) {
        boolean result;
        final Map.Entry<String, List<String>> entry = (Map.Entry<String, List<String>>) t;
        result = DefaultHttpDataSource.NullFilteringHeadersMap.oOOoooo(entry);
        return result;
    }
}
