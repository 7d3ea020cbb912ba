/*
 * Holds two fixed AppColors palettes, light and dark, each assembled from ColorTokens, with isDark
 * telling them apart. Both are plain vals on an object, created once when ThemeColors is first
 * used and then shared.
 */
package theme.colors

import palette.AppColors
import palette.ColorTokens

object ThemeColors {
    /**
     * s1 and s2 both take lightSubtle, and outline and divider both take lightOutline.
     * tertiaryContainer uses the dark token darkSubtle, while tertiary and playing use unprefixed
     * tokens that the dark palette shares.
     */
    val lightColors = AppColors(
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
        outline = ColorTokens.lightOutline,
        divider = ColorTokens.lightOutline,
        tertiary = ColorTokens.tertiary,
        tertiaryContainer = ColorTokens.darkSubtle,
        playing = ColorTokens.playing,
        error = ColorTokens.lightError,
        failure = ColorTokens.lightFailure,
        success = ColorTokens.lightSuccess,
        loading = ColorTokens.lightLoading,
        accent = ColorTokens.lightAccent,
        isDark = false,
    )
    /**
     * error uses lightError, the same token as the light palette, so the error color does not
     * change with the theme. tertiaryContainer takes lightSubtle, mirroring the light palette's
     * darkSubtle. outline uses darkSecondaryText and divider uses darkPrimaryContainer2 rather
     * than an outline token.
     */
    val darkColors = AppColors(
        rootBackground = ColorTokens.darkRootBackground,
        surface = ColorTokens.darkSurface,
        surfaceContainerLow = ColorTokens.darkSurfaceContainerLow,
        surfaceContainer = ColorTokens.darkSurfaceContainer,
        primary = ColorTokens.darkPrimary,
        primaryText = ColorTokens.darkPrimaryText,
        primaryContainer = ColorTokens.darkPrimaryContainer,
        primaryContainerText = ColorTokens.darkPrimaryContainerText,
        primaryContainer2 = ColorTokens.darkPrimaryContainer2,
        primaryText2 = ColorTokens.darkPrimaryText2,
        secondary = ColorTokens.darkSecondary,
        secondaryText = ColorTokens.darkSecondaryText,
        secondaryContainer = ColorTokens.darkSecondaryContainer,
        s1 = ColorTokens.darkSubtle,
        s2 = ColorTokens.darkSubtle,
        outline = ColorTokens.darkSecondaryText,
        divider = ColorTokens.darkPrimaryContainer2,
        tertiary = ColorTokens.tertiary,
        tertiaryContainer = ColorTokens.lightSubtle,
        playing = ColorTokens.playing,
        error = ColorTokens.lightError,
        failure = ColorTokens.darkFailure,
        success = ColorTokens.darkSuccess,
        loading = ColorTokens.darkLoading,
        accent = ColorTokens.darkAccent,
        isDark = true,
    )
}
