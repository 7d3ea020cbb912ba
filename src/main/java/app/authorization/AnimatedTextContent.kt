/*
 * Chooses a button's inner content from one Boolean: a faded onPrimary spinner when it is true,
 * and a styled text label from a string resource when it is false.
 */
package app.authorization

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.styles.AppTextStyles

object AnimatedTextContent {

    @Composable
    operator fun invoke(
        isLoading: Boolean
    ) {
        if(isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.5f),
                strokeWidth = 2.dp
            )
        } else {
            // The label uses AppTextStyles.buttonText, so it matches the other button labels that
            // use that style.
            Text(
                text = stringResource(2131951758),
                style = AppTextStyles.buttonText
            )
        }
    }
}
