/*
 * Holds one palette's colours as constructor properties. The getters below give the screens' names
 * for these colours without storing anything more, so equality and copy take only the constructor
 * values into account.
 */
package palette

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Colour roles of one palette (ThemeColors.lightColors / darkColors). The names the Compose
 * screens read (text, subtext, iconTint, ...) are taken from these roles.
 */
@Immutable
data class AppColors(
    val rootBackground: Color,
    val surface: Color,
    val surfaceContainerLow: Color,
    val surfaceContainer: Color,
    val primary: Color,
    val primaryText: Color,
    val primaryContainer: Color,
    val primaryContainerText: Color,
    val primaryContainer2: Color,
    val primaryText2: Color,
    val secondary: Color,
    val secondaryText: Color,
    val secondaryContainer: Color,
    val s1: Color,
    val s2: Color,
    val outline: Color,
    val divider: Color,
    val tertiary: Color,
    val tertiaryContainer: Color,
    val playing: Color,
    val error: Color,
    val failure: Color,
    val success: Color,
    val loading: Color,
    val accent: Color,
    val isDark: Boolean,
) {
    /**
     * Several names share one role, so changing a role changes every name mapped to it: text,
     * textColor and textPrimary all return primaryText.
     */
    val text: Color get() = primaryText
    val textColor: Color get() = primaryText
    val textPrimary: Color get() = primaryText
    val subtext: Color get() = secondaryText
    val textSecondary: Color get() = secondaryText
    val labelText: Color get() = secondaryText
    /**
     * messageText is the only alias that reads an error colour.
     */
    val messageText: Color get() = error
    val disabledColor: Color get() = primaryText2
    val indicator: Color get() = outline
    val iconTint: Color get() = primaryText2
    val iconBackground: Color get() = surfaceContainer
    val selectedBackground: Color get() = secondaryContainer
    val sheetBackground: Color get() = surface
    val container: Color get() = surfaceContainer
    /**
     * errorContainer returns plain surfaceContainer, the same colour as container and
     * iconBackground.
     */
    val errorContainer: Color get() = surfaceContainer
    val content: Color get() = secondaryText
}
