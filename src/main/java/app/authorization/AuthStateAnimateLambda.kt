package app.authorization

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

class AuthStateAnimateLambda(private val pagerState: PagerState) : suspend (AuthorizationStates) -> Unit {
    /**
     * The when expression must cover every AuthorizationStates case, so any new subtype needs a branch
     * here.
     */
    override suspend fun invoke(event: AuthorizationStates) = when (event) {
        is AuthorizationStates.PhoneConfirmed -> pagerState.animateScrollToPage(1, animationSpec = tween(350))
    }
}
