/*
 * Animator update listener that slides two views of a top-match row together. content moves to the
 * animated x value, and scoreLayout trails it by slideState.slideDistance.
 */
package app.home.items;

import app.ui.binding.MainTopMatchBinding;

import android.animation.ValueAnimator;

import kotlin.jvm.internal.Intrinsics;

public final class SlideXUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final MainTopMatchBinding slideViews;
    public final TopMatchViewHolder slideState;

    public SlideXUpdateListener(MainTopMatchBinding slideViews, TopMatchViewHolder slideState) {
        this.slideViews = slideViews;
        this.slideState = slideState;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Values that are not Float, including null, are ignored, so the listener only acts on
        // float animators.
        Object animatedValue = it.getAnimatedValue();
        Float animatedFloat;
        if (animatedValue instanceof Float) {
            animatedFloat = (Float) animatedValue;
        } else {
            animatedFloat = null;
        }

        Float x = animatedFloat;
        if (x != null) {
            float offset  = x;

            MainTopMatchBinding binding = slideViews;

            binding.content.setTranslationX(offset);
            // For example, an animated value of 100 with slideDistance 300 puts content at 100 and
            // scoreLayout at -200.
            offset -= slideState.slideDistance;
            binding.scoreLayout.setTranslationX(offset);
        }
    }
}
