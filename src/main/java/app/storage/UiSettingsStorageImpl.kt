/*
 * Holds three UI settings, theme, match card type and navigation style, each in its own StateFlow.
 * Each flow is seeded from SharedPreferences at construction, falling back to a default. Getters
 * return the flow's current value. Setters ignore a value equal to the current one. Otherwise they
 * publish to the flow first and then store the enum name in preferences. The class also acts as a
 * CoroutineScope, though none of its methods launch work.
 */
package app.storage

import android.content.SharedPreferences
import app.settings2.SettingsStore
import app.ui.common2.putStringPref
import com.work.app.model.UIMatchCardType
import com.work.app.model.UINavigationStyle
import com.work.app.model.UITheme
import com.work.app.model.defaultUIMatchCardType
import com.work.app.model.defaultUINavigationStyle
import com.work.app.model.defaultUITheme
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class UiSettingsStorageImpl(
    private val preferences: SharedPreferences
) : SettingsStore,
    CoroutineScope {

    /**
     * Just Dispatchers.IO, with no Job.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO

    /**
     * A missing key, or a stored name that tryValueOf does not accept, gives defaultUITheme.
     */
    private val themeFlow = MutableStateFlow(
        value = UITheme
            .tryValueOf(preferences.getString(KEY_THEME, null))
            ?: defaultUITheme
    )

    override fun theme(): UITheme =
        themeFlow.value
    override fun themeFlow(): StateFlow<UITheme> = themeFlow

    /**
     * Declared after the theme members but still set up during construction, in the order the
     * properties are written.
     */
    private val matchCardTypeFlow = MutableStateFlow(
        value = UIMatchCardType
            .tryValueOf(preferences.getString(KEY_MATCH_CARD_TYPE, null))
            ?: defaultUIMatchCardType
    )

    /**
     * Reads only the flow. Preferences are not consulted again after construction.
     */
    override fun matchCardType(): UIMatchCardType {
        return matchCardTypeFlow.value
    }

    override fun matchCardTypeFlow() = matchCardTypeFlow

    /**
     * Falls back to defaultUINavigationStyle in the same way that theme falls back to
     * defaultUITheme.
     */
    private val navigationStyleFlow = MutableStateFlow(
        value = UINavigationStyle
            .tryValueOf(preferences.getString(KEY_NAVIGATION_STYLE, null))
            ?: defaultUINavigationStyle
    )

    override fun navigationStyle(): UINavigationStyle =
        navigationStyleFlow.value
    override fun navigationStyleFlow() = navigationStyleFlow

    /**
     * The equality check stops a repeat value from rewriting preferences.
     */
    override fun setTheme(theme: UITheme) {
        if (themeFlow.value == theme) return
        
        // The flow updates before the write, so observers see the new theme even if storing it
        // fails.
        themeFlow.value = theme
        // The name is stored so the next construction can read it back through UITheme.tryValueOf.
        preferences.putStringPref(KEY_THEME, theme.name)
    }

    /**
     * Follows the same order as setTheme: compare, publish to the flow, then store the name.
     */
    override fun setMatchCardType(newValue: UIMatchCardType) {
        if (matchCardTypeFlow.value == newValue) return

        matchCardTypeFlow.value = newValue
        preferences.putStringPref(KEY_MATCH_CARD_TYPE, newValue.name)
    }

    /**
     * Follows the same order as setTheme: compare, publish to the flow, then store the name.
     */
    override fun setNavigationStyle(newValue: UINavigationStyle) {
        if (navigationStyleFlow.value == newValue) return

        navigationStyleFlow.value = newValue
        preferences.putStringPref(KEY_NAVIGATION_STYLE, newValue.name)
    }

    private companion object {
        private const val KEY_THEME = "ui_theme_key"
        private const val KEY_MATCH_CARD_TYPE = "ui_type_set_key"
        private const val KEY_NAVIGATION_STYLE = "ui_navigation_style_key"
    }
}
