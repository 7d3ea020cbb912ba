package app.cache.key;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * An interface for a decoder that decodes data to a resource.
 *
 * @param <T>
 *            The type of data that will be decoded.
 * @param <Z>
 *            The type of the decoded resource.
 */
public interface Decoder<T, Z> {

    /**
     * Returns {@code true} if this decoder can decode the given source.
     *
     * @param source
     *            The data to decode.
     * @param options
     *            The requested set of options to configure the decoding.
     */
    boolean handles(T source, Options options) throws IOException;

    /**
     * Returns a resource decoded from the given source.
     *
     * @param source
     *            The data to decode.
     * @param width
     *            The ideal width of the resulting resource.
     * @param height
     *            The ideal height of the resulting resource.
     * @param options
     *            The requested set of options to configure the decoding.
     */
    Resource<Z> decode(T source, int width, int height, Options options)
            throws IOException;
}
