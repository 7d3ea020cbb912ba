package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import palette.AppColors
import palette.ColorTokens
import theme.colors.ThemeColors

/**
 * The palette of the current theme; AppUtils.DarkThemeContent provides the light or dark one.
 */
val LocalAppColors = staticCompositionLocalOf<AppColors> { ThemeColors.lightColors }

/**
 * Reads the palette provided by [LocalAppColors].
 */
object AppColorsProvider {
    val current: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current
}

/**
 * Colours of the text-field container, indicator, icons and placeholder.
 */
@Composable
@ReadOnlyComposable
fun themeColors(): AppColors = LocalAppColors.current

val AccentColor: Color = ColorTokens.tertiary

val CursorColor: Color = ColorTokens.tertiary

val FocusedIndicatorColor: Color = ColorTokens.tertiary
