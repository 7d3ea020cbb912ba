/*
 * Animates a button's content between AnimatedLoadingContent's spinner and its label, switching on
 * the value that the view model's isVerified() returns.
 */
package app.authorization

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import app.ui.actions.AuthorizationFlowView

class EnabledButtonContent(private val viewModel: AuthorizationFlowView) {

    @Composable
    operator fun invoke() {
        // Returning true from isVerified() selects the spinner. The transition spec is remembered,
        // so recompositions reuse one instance.
        AnimatedContent(
            targetState = viewModel.isVerified(),
            transitionSpec = remember { AnimatedContentTransform() },
            contentAlignment = Alignment.Center,
            label = "button animation"
        ) { isLoading ->
            AnimatedLoadingContent(isLoading)
        }
    }
}
