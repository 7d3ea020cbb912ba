/*
 * Exposes the two button-label objects as shared RowScope-receiver composable lambdas; the objects
 * fit because (RowScope) -> Unit is the same function type.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object PhoneFieldSingletons {

    val clearButtonContent: @Composable RowScope.() -> Unit = TextButtonContent


    val secondaryButtonContent: @Composable RowScope.() -> Unit = SecondaryButtonContent
}
