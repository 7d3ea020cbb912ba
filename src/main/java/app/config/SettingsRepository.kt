package app.config

import com.work.app.model.ApiSign
import com.work.app.remote.model.ApiSettings
import com.work.app.remote.model.EmergencySettings
import com.work.app.remote.model.HomeSettings
import com.work.app.remote.model.InfoSettings
import com.work.app.remote.model.JsCheckerSettings
import com.work.app.remote.model.MenuSettings
import com.work.app.remote.model.SecuritySettings
import kotlinx.coroutines.flow.StateFlow

/**
 * Read side of the applied remote config. ConfigStore implements it, and DI hands out the
 * ConfigStore instance under this type.
 */
interface SettingsRepository {
    val infoSettings: StateFlow<InfoSettings>
    val settingsFlow: StateFlow<InfoSettings>
    val availability: HomeSettings

    fun appConfig(): HomeSettings
    fun getRemoteSettings(): ApiSettings
    fun getConfig(): ApiSettings

    /** The custom sign when one is enabled, otherwise the sign from the security settings. */
    fun getAppConfig(): ApiSign
    fun getSecuritySettings(): SecuritySettings
    fun getJsCheckerConfig(): JsCheckerSettings

    /** Emergency nav commands by key; a command found here replaces the one being executed. */
    fun config(): EmergencySettings

    /** The menu items (bottom bar and drawer) of the applied config. */
    fun api(): MenuSettings
}
