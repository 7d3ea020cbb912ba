/*
 * Animates a button's content between AnimatedTextContent's spinner and its label, switching on
 * the value that the view model's isCodeSent() returns.
 */
package app.authorization

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import app.ui.actions.AuthorizationFlowView

class SecondaryButtonContent(private val viewModel: AuthorizationFlowView) {

    @Composable
    operator fun invoke() {
        // Returning true from isCodeSent() selects the spinner. The transition spec is remembered,
        // so recompositions reuse one instance.
        AnimatedContent(
            targetState = viewModel.isCodeSent(),
            transitionSpec = remember { AnimatedContentTransform() },
            contentAlignment = Alignment.Center,
            label = "button animation"
        ) { isLoading ->
            AnimatedTextContent(isLoading)
        }
    }
}
