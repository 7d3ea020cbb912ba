package app.config

import com.work.app.model.RemoteConfigSource

/**
 * The config applied when no cached config parses: it has no sections, so RemoteConfigApplier
 * takes every value from DefaultSettings.
 */
object DefaultRemoteConfig : RawConfig {
    override fun section(name: String): Map<String, Any?> = emptyMap()

    override fun source(): RemoteConfigSource = RemoteConfigSource.DEFAULT
}
