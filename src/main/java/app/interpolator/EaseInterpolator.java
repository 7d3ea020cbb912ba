package app.interpolator;

import android.animation.TimeInterpolator;

/**
 * Ease-in-out for the top match slide: slow start and finish, 0.5 maps to 0.5.
 */
public final class EaseInterpolator implements TimeInterpolator {

    @Override
    public final float getInterpolation(float input) {
        if (input < 0.5f) {
            return 2.0f * input * input;
        }
        float x = -2.0f * input + 2.0f;
        return 1.0f - (x * x) / 2.0f;
    }
}
