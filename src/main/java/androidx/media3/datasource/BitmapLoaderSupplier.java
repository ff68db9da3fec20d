/*
 * Guava Supplier whose get returns DataSourceBitmapLoader.Ooooooo() on each call.
 */
package androidx.media3.datasource;

import com.google.common.base.Supplier;

public final class BitmapLoaderSupplier implements Supplier {
    @Override
    public final Object get() {
        return DataSourceBitmapLoader.Ooooooo();
    }
}
