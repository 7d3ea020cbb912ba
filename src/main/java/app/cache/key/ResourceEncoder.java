package app.cache.key;

import com.bumptech.glide.load.EncodeStrategy;

import com.bumptech.glide.load.engine.Resource;

/**
 * An {@link Encoder} for resources.
 *
 * @param <T> The type of the resource's data.
 */
public interface ResourceEncoder<T> extends Encoder<Resource<T>> {

    /**
     * Chosen per call, so the options can change how a resource is encoded.
     */
    EncodeStrategy getEncodeStrategy(Options options);
}
