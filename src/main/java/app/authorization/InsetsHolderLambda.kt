/*
 * Supplies the navigation-bar window insets during composition, with one shared instance kept in
 * the companion object.
 */
package app.authorization

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable

class InsetsHolderLambda {

    companion object {

        val instance: InsetsHolderLambda = InsetsHolderLambda()

    }

    @Composable
    operator fun invoke(): WindowInsets {
        return WindowInsets.navigationBars
    }
}
