/*
 * Shows an animated vector icon tied to a pager. The painter plays the animation forward while the
 * pager's current page is 1 and back toward its start on any other page. It has no content
 * description, so the icon is treated as decorative.
 */
package app.authorization

import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@OptIn(ExperimentalAnimationGraphicsApi::class)
class AnimatedVectorContent(private val pagerState: PagerState) {
    @Composable
    operator fun invoke() {
        // 2131231118 is the animated-vector drawable resource
        val image = AnimatedImageVector.animatedVectorResource(2131231118)
        Icon(
            painter = rememberAnimatedVectorPainter(image, pagerState.currentPage == 1),
            contentDescription = null
        )
    }
}
