/*
 * Renders a fixed string as message text, colored from the current AppColorsProvider palette; it
 * is a composable function object that takes an AnimatedVisibilityScope and ignores it.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.theme.AppColorsProvider
import app.ui.styles.AppTextStyles

class AnimatedTextContent(
    private val text: String
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Text(
            text = text,
            color = AppColorsProvider.current.messageText,
            style = AppTextStyles.message
        )
    }
}
