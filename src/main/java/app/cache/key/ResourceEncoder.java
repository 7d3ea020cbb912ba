package app.cache.key;

import A3.c_2;

import C3.u_2;

/**
 * An {@link Encoder} for resources.
 *
 * @param <T> The type of the resource's data.
 */
public interface ResourceEncoder<T> extends Encoder<u_2<T>> {

    /**
     * Chosen per call, so the options can change how a resource is encoded.
     */
    c_2 getEncodeStrategy(Options options);
}
