/*
 * Suspend action that animates the pager back to its first page, index 0, with a 350 ms tween.
 */
package app.authorization

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class AuthPagerResetLambda(private val pagerState: PagerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(0, animationSpec = tween(350))
    }
}
