/*
 * Reads security settings from a string resource holding Base64-encoded JSON and decodes them with
 * kotlinx.serialization. If any step throws, it returns a default instance with empty fields
 * instead.
 */
package app.config3

import android.app.Application
import android.util.Base64
import com.work.app.R
import com.work.app.model.ApiSign
import com.work.app.remote.model.AdditionalSecuritySettings
import com.work.app.remote.model.SecuritySettings
import kotlinx.serialization.json.Json

object SecuritySettingsLoader {

    /**
     * Fallback returned whenever loading fails; the sign secret and platform are left empty.
     */
    val defaultSettings = SecuritySettings(
        ApiSign(secret = "", platform = ""),
        null,
        "",
        null,
        "",
        additionalSecuritySettings = AdditionalSecuritySettings.default
    )

    fun loadSecuritySettings(application: Application): SecuritySettings {
        // A missing resource, invalid Base64 or malformed JSON all end in the default rather than
        // an exception.
        return runCatching {
            val encrypted = application.getString(R.string.store_config_key_3)
            val bytes = Base64.decode(encrypted, Base64.DEFAULT)
            Json.decodeFromString(SecuritySettings.serializer(), String(bytes, Charsets.UTF_8))
        }.getOrElse { defaultSettings }
    }
}
