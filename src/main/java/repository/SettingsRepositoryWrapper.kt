/*
 * Reports the settings source's value as count, recomputed on every read.
 */
package repository

import app.config4.ConfigProvider

class SettingsRepositoryWrapper(val settings: SettingsSource) : ConfigProvider.Countable, ConfigProvider.ConfigMarker {
    override val count: Int get() = settings.get()
}
