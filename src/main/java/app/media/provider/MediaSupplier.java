/*
 * Returns the Media companion's serializer each time invoke is called; this class keeps no copy or
 * cache of it.
 */
package app.media.provider;

import com.work.adminapi.model.media.Media;

import kotlin.jvm.functions.Function0;

public final class MediaSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return Media.Companion.serializer();
    }
}
