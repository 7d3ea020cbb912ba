package app.config

import com.work.app.model.RemoteConfigSource

/**
 * A remote config as RemoteConfigApplier reads it: named sections of raw values (maps, lists,
 * strings, numbers, booleans). A missing section is an empty map, so every value falls back to
 * its default.
 */
interface RawConfig {
    fun section(name: String): Map<String, Any?>
    fun source(): RemoteConfigSource
}
