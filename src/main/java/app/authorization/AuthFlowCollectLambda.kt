/*
 * Collects the authorization flow's states and hands each one to AuthStateAnimateLambda to move
 * the pager. collectLatest cancels a still-running animation when a newer state arrives.
 */
package app.authorization

import androidx.compose.foundation.pager.PagerState
import app.ui.actions.AuthorizationFlowView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AuthFlowCollectLambda(
    private val authFlow: AuthorizationFlowView,
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        authFlow.getAuthFlow().collectLatest(AuthStateAnimateLambda(pagerState))
    }
}
