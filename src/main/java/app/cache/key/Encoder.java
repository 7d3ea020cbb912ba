package app.cache.key;

import java.io.File;

/**
 * Receives the same Options that contribute to the disk cache key.
 */
public interface Encoder<T> {

    /**
     * Writes the data to the given file.
     *
     * @return {@code true} if the data was successfully written.
     */
    boolean encode(T data, File file, Options options);
}
