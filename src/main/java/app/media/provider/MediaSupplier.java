package app.media.provider;

import com.work.adminapi.model.media.Media;

import sb.a_2;

/**
 * Each call returns the Media serializer.
 */
public final class MediaSupplier implements a_2 {
    @Override
    public final Object invoke() {
        return Media.serializer2();
    }
}
