/*
 * Static initializer sets value to 0 and probes Throwable for getSuppressed, ignoring failures.
 */
package app.reflect;

public final class SuppressedSupport {

    public static final int value;

    static {
        value = 0;
        try {
            Throwable.class.getMethod("getSuppressed", (Class[]) null);
        } catch (Throwable th) {
        }
    }
}
