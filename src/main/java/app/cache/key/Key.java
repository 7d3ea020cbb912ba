package app.cache.key;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * An interface for uniquely identifying an object.
 */
public interface Key {
    /**
     * A fixed charset makes the string parts of a key digest to the same bytes on every device.
     */
    Charset UTF_8 = Charset.forName("UTF-8");

    @Override
    boolean equals(Object o);

    /**
     * Adds all uniquely identifying information to the given digest.
     */
    void updateDiskCacheKey(MessageDigest messageDigest);

    @Override
    int hashCode();
}
