package app.io.closeable;

import java.io.Closeable;

/** A [Closeable] that doesn't do anything. */
public final class EmptyCloseable implements Closeable {
    @Override
    public final void close() {
    }

    /**
     * One shared instance is enough because close() keeps no state.
     */
    public static final EmptyCloseable INSTANCE = new EmptyCloseable();
}
