/*
 * A stateless button label: one string resource shown in the shared button text style.
 */
package app.authorization

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.styles.AppTextStyles

object TextButtonContent {

    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(2131952438),
            style = AppTextStyles.buttonText
        )
    }
}
