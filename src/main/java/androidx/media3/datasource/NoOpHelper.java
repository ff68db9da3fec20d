/*
 * Holds a single static method whose body is empty, so calling it has no effect.
 */
package androidx.media3.datasource;

public final class NoOpHelper {
    public static void noOp() {}
}
