/*
 * Quadratic ease-in that returns input squared; 0.5 maps to 0.25.
 */
package app.interpolator;

import app.easing.FloatFunction;

public final class QuadraticInInterpolator implements FloatFunction {

    @Override
    public final float interpolate(float input) {
        return input * input;
    }
}
