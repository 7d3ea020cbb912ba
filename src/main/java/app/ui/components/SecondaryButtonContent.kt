/*
 * Renders a button label read from a string resource by its numeric id, in the textButton style;
 * the RowScope argument is unused.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.styles.AppTextStyles

internal object SecondaryButtonContent : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = stringResource(2131952437),
            style = AppTextStyles.textButton
        )
    }
}
