/*
 * DataSource.Factory whose createDataSource returns PlaceholderDataSource.Ooooooo() on each call.
 */
package androidx.media3.datasource;

public final class PlaceholderDataSourceFactory implements DataSource.Factory {
    @Override
    public final DataSource createDataSource() {
        return PlaceholderDataSource.Ooooooo();
    }
}
