package repository

import app.settings2.ConfigHolder
import com.work.app.remote.model.InfoSettings
import app.config.SettingsRepository

class SettingsSource(val remote: ConfigHolder, val settingsFlow: SettingsRepository) {
    // Server id for the languages supported by the current settings.
    fun get(): Int {
        // Throws ClassCastException if the flow's current value is not InfoSettings.
        val info = settingsFlow.infoSettings.value as InfoSettings
        return this.remote.language().getServerId(info.supportedLanguages)
    }
}
