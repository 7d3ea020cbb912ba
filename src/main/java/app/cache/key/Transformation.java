package app.cache.key;

import com.bumptech.glide.load.engine.Resource;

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
    Resource<T> transform(
            Context context, Resource<T> resource, int outWidth, int outHeight);
}
