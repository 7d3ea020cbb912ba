/*
 * Quadratic ease-out, 1 − (1 − input)²; 0.5 maps to 0.75, and 1 maps to 1.
 */
package app.interpolator;

import app.easing.FloatFunction;

public final class QuadraticOutInterpolator implements FloatFunction {

    @Override
    public final float interpolate(float input) {
        float x = 1.0f - input;
        return 1.0f - (x * x);
    }
}
