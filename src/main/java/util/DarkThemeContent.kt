package util

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.ui.theme.LocalAppColors
import com.work.app.model.Global
import theme.colors.ShapeDefaults
import theme.colors.ThemeColors

// The theme follows the app-wide setting; darkTheme is not read.
@Composable
fun DarkThemeContent(
    darkTheme: Boolean? = null,
    content: @Composable () -> Unit,
) {
    val isDarkTheme = Global.isDarkThemeEnabled()
    val appColors = if (isDarkTheme) ThemeColors.darkColors else ThemeColors.lightColors
    // ShapeDefaults holds the Material colour schemes: shapeLarge the dark one, shapeSmall the light one.
    val colorScheme = if (isDarkTheme) ShapeDefaults.shapeLarge else ShapeDefaults.shapeSmall

    MaterialTheme(colorScheme = colorScheme) {
        CompositionLocalProvider(
            LocalAppColors provides appColors,
            content = content,
        )
    }
}
