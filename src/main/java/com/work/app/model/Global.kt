package com.work.app.model

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Global UI settings.
 */
object Global {

    /**
     * Returns the navigation that's used for UI.
     */
    val uiNavigationStyle: UINavigationStyle get() = KoinHelper.uISettings.navigationStyle()

    /**
     * Returns the theme that's used for UI.
     */
    val uiTheme: UITheme get() = KoinHelper.uISettings.theme()

    /**
     * Returns if dark theme is enabled or not.
     * Falls back to the system setting if the theme can't be read.
     */
    @Composable
    fun isDarkThemeEnabled(): Boolean {
        // True only when the night bits equal UI_MODE_NIGHT_YES. An undefined night mode counts as
        // light.
        val systemThemeDark = LocalConfiguration
            .current
            .uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

        // Keyed on the system night flag, so the lambda is rebuilt when that flag changes. uiTheme
        // is read again on every call.
        val action = remember(systemThemeDark) {
            {
                when (uiTheme) {
                    UITheme.DARK -> true
                    UITheme.LIGHT -> false
                    UITheme.SYSTEM -> systemThemeDark
                }
            }
        }
        return withDefaultValue(systemThemeDark, action)
    }

    /**
     * Any Throwable from action, including a failed settings lookup, returns default instead.
     */
    private fun <T> withDefaultValue(default: T, action: () -> T): T = try {
        action()
    } catch (ignored: Throwable) {
        default
    }
}
