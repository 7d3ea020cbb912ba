package theme.colors

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import palette.ColorTokens

object ShapeDefaults {
    val shapeSmall = lightColorScheme(
        primary = ColorTokens.tertiary,
        onPrimary = Color.White,
        background = ColorTokens.lightPrimaryText2,
    )

    /**
     * All 36 arguments are positional, so moving any entry changes which value fills which
     * parameter. ColorTokens.tertiary appears twice, at the first and twentieth positions.
     * The other positions hold the dark-scheme defaults, which darkColorScheme fills.
     */
    val shapeLarge = darkColorScheme(
        primary = ColorTokens.tertiary,
        onPrimary = Color.White,
        background = ColorTokens.darkPrimaryText2,
        surfaceTint = ColorTokens.tertiary,
    )
}
