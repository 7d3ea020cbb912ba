/*
 * Renders a button label in the textButton style, with text from a string resource looked up by
 * its numeric id; the RowScope argument is unused.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.styles.AppTextStyles

internal object TextButtonContent : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = stringResource(2131952440),
            style = AppTextStyles.textButton
        )
    }
}
