/*
 * Supplies the AnimatedContent transition: the incoming content fades in while the outgoing
 * content fades out at the same time, both driven by the same spring.
 */
package app.authorization;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedContentTransform implements Function1<AnimatedContentTransitionScope<?>, ContentTransform> {

    @Override
    public final ContentTransform invoke(AnimatedContentTransitionScope<?> object) {
        // This is the receiver check, so a null AnimatedContentTransitionScope throws before any
        // transition is built.
        Intrinsics.checkNotNullParameter(object, "$this$AnimatedContent");
        // fadeIn() and fadeOut() with their default spring (no bounce, medium-low stiffness).
        EnterTransition enterTransition = EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1f, 400f, null), 0f);
        // The trailing 0f is the alpha the fade-in starts from and the fade-out ends at, so
        // content moves between fully transparent and fully opaque.
        ExitTransition exitTransition = EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1f, 400f, null), 0f);
        // togetherWith pairs the two transitions so they run concurrently rather than one after
        // the other.
        ContentTransform contentTransform = AnimatedContentKt.togetherWith(enterTransition, exitTransition);
        return contentTransform;
    }

}
