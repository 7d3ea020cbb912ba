/*
 * Reads the saved proxy once from SharedPreferences and exposes it as a value and as a StateFlow.
 * A proxy is built only when both the raw URL value and its display value are present. Otherwise a
 * disabled proxy with no URL is used.
 */
package app.storage

import android.content.SharedPreferences
import app.settings2.ProxySettings
import com.work.app.model.Proxy
import com.work.app.model.ProxyUrl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class ProxySettingsStorageImpl(
    preferences: SharedPreferences
) : ProxySettings {

    /**
     * Nothing in this class assigns the flow again, so the state read at construction is what both
     * accessors return.
     */
    private val proxyState = MutableStateFlow(
        value = run {
            // An empty or whitespace-only string counts the same as a missing key.
            val value = preferences.getString(KEY_VALUE, null)
                .takeUnless { it.isNullOrBlank() }
            val uiValue = preferences.getString(KEY_UI_VALUE, null)
                .takeUnless { it.isNullOrBlank() }
            // If either string is missing, the encrypted and enabled flags are ignored entirely.
            if (value != null && uiValue != null) {
                Proxy(
                    url = ProxyUrl(
                        value = value,
                        uiValue = uiValue,
                        isEncrypted = preferences.getBoolean(KEY_IS_ENCRYPTED, false)
                    ),
                    isEnabled = preferences.getBoolean(KEY_IS_ENABLED, false)
                )
            } else {
                // For example, a stored value with no display value still lands here, with
                // isEnabled forced to false.
                Proxy(
                    url = null,
                    isEnabled = false
                )
            }
        }
    )

    /**
     * proxy() returns the flow's current value, so it always matches proxyFlow().
     */
    override fun proxy(): Proxy = proxyState.value
    override fun proxyFlow(): StateFlow<Proxy> = proxyState

    private companion object {
        private const val KEY_VALUE = "ProxySettings_value_key"
        private const val KEY_UI_VALUE = "ProxySettings_ui_value_key"
        private const val KEY_IS_ENCRYPTED = "ProxySettings_is_encrypted_key"
        private const val KEY_IS_ENABLED = "ProxySettings_is_enabled_key"
    }
}
