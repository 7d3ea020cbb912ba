package app.cache.key;

import C3.u_2;

import android.content.Context;

/**
 * An interface for transformations of resources.
 * <p>
 * A transformation is also a {@link Key}, so {@link #equals}, {@link #hashCode} and
 * {@link #updateDiskCacheKey(java.security.MessageDigest)} must uniquely identify the Transformation.
 *
 * @param <T> The type of data returned by the transformation.
 */
public interface Transformation<T> extends Key {

    /**
     * Width and height come with each call and are not part of this transformation's key.
     */
    u_2<T> transform(
            Context context, u_2<T> resource, int outWidth, int outHeight);
}
