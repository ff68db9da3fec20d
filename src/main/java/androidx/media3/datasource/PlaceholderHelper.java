/*
 * Exposes one static method with an empty body, so calling it does nothing.
 */
package androidx.media3.datasource;

public final class PlaceholderHelper {
    public static void noOp() {}
}
