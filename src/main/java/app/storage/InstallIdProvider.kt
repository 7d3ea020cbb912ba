/*
 * Supplies a per-install id: a random UUID created on first construction, saved under
 * cs_install_id with apply, and read back unchanged by later constructions.
 */
package app.storage

import android.content.SharedPreferences
import app.settings2.CommonStorage
import java.util.UUID

class InstallIdProvider(preferences: SharedPreferences) : CommonStorage {

    private val installId: String

    init {
        installId = preferences.getString("cs_install_id", null) ?: run {
            val id = UUID.randomUUID().toString()
            preferences.edit().putString("cs_install_id", id).apply()
            id
        }
    }

    override fun getInstallId(): String = installId
}
