/*
 * Holds one fixed light AppColors palette built from ColorTokens, with isDark set to false,
 * visible only inside this module.
 */
package theme.colors

import palette.AppColors
import palette.ColorTokens

internal object DefaultColors {
    /**
     * This matches ThemeColors.lightColors except in two slots: outline uses lightPrimaryText2
     * instead of lightOutline, and error uses lightPrimary instead of lightError.
     */
    val defaultColors = AppColors(
        rootBackground = ColorTokens.lightRootBackground,
        surface = ColorTokens.lightSurface,
        surfaceContainerLow = ColorTokens.lightSurfaceContainerLow,
        surfaceContainer = ColorTokens.lightSurfaceContainer,
        primary = ColorTokens.lightPrimary,
        primaryText = ColorTokens.lightPrimaryText,
        primaryContainer = ColorTokens.lightPrimaryContainer,
        primaryContainerText = ColorTokens.lightPrimaryContainerText,
        primaryContainer2 = ColorTokens.lightPrimaryContainer2,
        primaryText2 = ColorTokens.lightPrimaryText2,
        secondary = ColorTokens.lightSecondary,
        secondaryText = ColorTokens.lightSecondaryText,
        secondaryContainer = ColorTokens.lightSecondaryContainer,
        s1 = ColorTokens.lightSubtle,
        s2 = ColorTokens.lightSubtle,
        outline = ColorTokens.lightPrimaryText2,
        divider = ColorTokens.lightOutline,
        tertiary = ColorTokens.tertiary,
        tertiaryContainer = ColorTokens.darkSubtle,
        playing = ColorTokens.playing,
        error = ColorTokens.lightPrimary,
        failure = ColorTokens.lightFailure,
        success = ColorTokens.lightSuccess,
        loading = ColorTokens.lightLoading,
        accent = ColorTokens.lightAccent,
        isDark = false,
    )
}
