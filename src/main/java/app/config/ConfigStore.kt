package app.config

import android.app.Application
import app.config3.SecuritySettingsLoader
import app.settings.DefaultSettings
import app.settings2.ApiSignStorage
import com.work.app.model.ApiSign
import com.work.app.remote.model.ApiSettings
import com.work.app.remote.model.EmergencySettings
import com.work.app.remote.model.HomeSettings
import com.work.app.remote.model.InfoSettings
import com.work.app.remote.model.JsCheckerSettings
import com.work.app.remote.model.MenuSettings
import com.work.app.remote.model.PhoneSettings
import com.work.app.remote.model.SecuritySettings
import com.work.app.remote.model.VersionSettingsV1
import com.work.app.remote.model.VersionSettingsV2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the remote config sections in memory. RemoteConfigApplier writes each section (from the
 * cached json_config_statProd or from DefaultSettings); until then the DefaultSettings values are
 * in effect, and the security settings bundled with the app (a repository may build its API before
 * the applier runs; RemoteConfigRepositoryImpl then resets the built APIs).
 */
class ConfigStore(
    val application: Application,
    private val apiSignStorage: ApiSignStorage,
) : SettingsRepository {

    /**
     * The JVM name keeps this getter from clashing with the interface method
     * getSecuritySettings(); the bundled settings are loaded when the store is built.
     */
    @get:JvmName("securitySettingsValue")
    var securitySettings: SecuritySettings = SecuritySettingsLoader.loadSecuritySettings(application)
    /**
     * Plain vars: a getter returns whatever section the applier last assigned, with no change
     * notification.
     */
    var apiSettings: ApiSettings = DefaultSettings.apiSettings
    var phoneSettings: PhoneSettings = DefaultSettings.phoneSettings
    var homeSettings: HomeSettings = DefaultSettings.homeSettings
    var menuSettings: MenuSettings = DefaultSettings.menuSettings
    var jsCheckerSettings: JsCheckerSettings = DefaultSettings.jsCheckerSettings
    var emergencySettings: EmergencySettings = DefaultSettings.emergencySettings
    /**
     * The three flows notify collectors when a section is replaced; MutableStateFlow skips a value
     * equal to the current one.
     */
    val infoSettingsFlow: MutableStateFlow<InfoSettings> = MutableStateFlow(DefaultSettings.infoSettings)
    val versionSettingsV1Flow: MutableStateFlow<VersionSettingsV1> = MutableStateFlow(DefaultSettings.versionSettingsV1)
    val versionSettingsV2Flow: MutableStateFlow<VersionSettingsV2> = MutableStateFlow(DefaultSettings.versionSettingsV2)

    /**
     * Both interface flows expose the same info flow, so a collector of either sees the same
     * updates.
     */
    override val infoSettings: StateFlow<InfoSettings> get() = infoSettingsFlow
    override val settingsFlow: StateFlow<InfoSettings> get() = infoSettingsFlow
    override val availability: HomeSettings get() = homeSettings

    override fun appConfig(): HomeSettings = homeSettings

    override fun getRemoteSettings(): ApiSettings = apiSettings

    override fun getConfig(): ApiSettings = apiSettings

    /**
     * Storage is read on every call, so enabling or disabling a custom sign takes effect on the
     * next call.
     */
    override fun getAppConfig(): ApiSign {
        val custom = apiSignStorage.getApiSign()
        // A stored but disabled custom sign still falls back to the security settings' sign.
        return if (custom != null && custom.isEnabled) custom.apiSign else securitySettings.apiSign
    }

    override fun getSecuritySettings(): SecuritySettings = securitySettings

    override fun getJsCheckerConfig(): JsCheckerSettings = jsCheckerSettings

    override fun config(): EmergencySettings = emergencySettings

    override fun api(): MenuSettings = menuSettings
}
