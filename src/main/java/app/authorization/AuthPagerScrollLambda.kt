/*
 * Suspend action that scrolls the pager to page 0 with a 350 ms tween, suspending until the scroll
 * ends.
 */
package app.authorization

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class AuthPagerScrollLambda(private val pagerState: PagerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(0, animationSpec = tween(350))
    }
}
