/*
 * Plain colour constants, grouped into a light set, a dark set and two values used by both themes.
 * Token names pair up across the light and dark sets, but the dark set has no outline or error
 * token.
 */
package palette

import androidx.compose.ui.graphics.Color

/**
 * Raw colour values of the app palettes; ThemeColors and DefaultColors map them to roles.
 */
object ColorTokens {
    /**
     * Each Color(Long) here takes a full 0xAARRGGBB value, and the FF alpha byte makes every
     * colour opaque.
     */
    val lightRootBackground = Color(0xFFF2F3F5)
    val lightSurface = Color(0xFFFFFFFF)
    val lightSurfaceContainerLow = Color(0xFFF7F8FA)
    val lightSurfaceContainer = Color(0xFFEDEFF2)
    val lightPrimary = Color(0xFF1B1D21)
    val lightPrimaryText = Color(0xFF1B1D21)
    val lightPrimaryContainer = Color(0xFFE3E6EB)
    val lightPrimaryContainerText = Color(0xFF1B1D21)
    val lightPrimaryContainer2 = Color(0xFFD5D9E0)
    val lightPrimaryText2 = Color(0xFF6B7280)
    val lightSecondary = Color(0xFF3D4450)
    /**
     * lightSecondaryText and darkSecondaryText hold the same value, so that role looks the same in
     * both themes.
     */
    val lightSecondaryText = Color(0xFF8A919C)
    val lightSecondaryContainer = Color(0xFFE8EBF0)
    val lightSubtle = Color(0xFFDDE1E6)
    val lightOutline = Color(0xFFCDD2D9)
    val lightError = Color(0xFFE53935)
    val lightFailure = Color(0xFFD32F2F)
    val lightSuccess = Color(0xFF2E7D32)
    val lightLoading = Color(0xFF9EA4AD)
    val lightAccent = Color(0xFF1E88E5)

    val darkRootBackground = Color(0xFF0F1114)
    val darkSurface = Color(0xFF181B20)
    val darkSurfaceContainerLow = Color(0xFF1C1F24)
    val darkSurfaceContainer = Color(0xFF22262C)
    val darkPrimary = Color(0xFFF1F3F5)
    val darkPrimaryText = Color(0xFFF1F3F5)
    val darkPrimaryContainer = Color(0xFF2A2F36)
    val darkPrimaryContainerText = Color(0xFFF1F3F5)
    val darkPrimaryContainer2 = Color(0xFF343A42)
    val darkPrimaryText2 = Color(0xFFA3AAB5)
    val darkSecondary = Color(0xFFC5CAD2)
    val darkSecondaryText = Color(0xFF8A919C)
    val darkSecondaryContainer = Color(0xFF262A31)
    val darkSubtle = Color(0xFF2C3138)
    val darkFailure = Color(0xFFEF5350)
    val darkSuccess = Color(0xFF66BB6A)
    val darkLoading = Color(0xFF5F6670)
    val darkAccent = Color(0xFF42A5F5)

    /**
     * tertiary has the same value as lightAccent; neither tertiary nor playing has a light or dark
     * variant.
     */
    val tertiary = Color(0xFF1E88E5)
    val playing = Color(0xFF43A047)
}
