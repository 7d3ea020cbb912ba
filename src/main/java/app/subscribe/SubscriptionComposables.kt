/*
 * Holds composable lambdas as object properties, so the same instances are passed each time they
 * are used: a close icon for the dialog's dismiss button and a label for its subscribe button. A
 * private lambda renders showDialog with a fixed bundle and a dismiss callback that does nothing.
 */
package app.subscribe

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.typography.AppTypography

object SubscriptionComposables {
    /**
     * Drawn at 17 dp inside the 24 dp IconButton in showDialog.
     */
    val iconContent: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            modifier = Modifier.size(17.dp)
        )
    }

    /**
     * Uses a RowScope receiver because Button takes its content as a RowScope lambda.
     */
    val textContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2131951675),
            style = AppTypography.button
        )
    }

    private val sheetContent: @Composable ColumnScope.() -> Unit = {
        val dummy = SubscriptionsDialogBundle(
            channelLogo = "",
            channelName = "Telegram",
            channelLink = ""
        )
        val onDismiss = remember { {} }
        showDialog(
            onDismissRequest = onDismiss,
            bundle = dummy
        )
    }
}
