/*
 * Animator update listener that moves content to the animated x offset and places scoreLayout at
 * that offset minus slideState.slideDistance, so both shift in step.
 */
package app.home.items;

import app.ui.binding.MainTopMatchBinding;

import android.animation.ValueAnimator;

import kotlin.jvm.internal.Intrinsics;

public final class TranslateXUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final MainTopMatchBinding slideViews;
    public final TopMatchViewHolder slideState;

    public TranslateXUpdateListener(MainTopMatchBinding slideViews, TopMatchViewHolder slideState) {
        this.slideViews = slideViews;
        this.slideState = slideState;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Any value that is not a Float, null included, skips the frame without moving either
        // view.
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
            // slideDistance is read on every frame, so a change takes effect mid-animation; offset
            // 50 with distance 200 puts scoreLayout at -150.
            offset -= slideState.slideDistance;
            binding.scoreLayout.setTranslationX(offset);
        }
    }
}
