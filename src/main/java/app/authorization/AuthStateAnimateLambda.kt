package app.authorization

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

class AuthStateAnimateLambda(private val pagerState: PagerState) : suspend (AuthorizationEvent) -> Unit {
    /**
     * The when expression must cover every AuthorizationEvent, so any new subtype needs a branch
     * here.
     */
    override suspend fun invoke(event: AuthorizationEvent) = when (event) {
        is AuthorizationEvent.NextPage -> pagerState.animateScrollToPage(1, animationSpec = tween(350))
    }
}
