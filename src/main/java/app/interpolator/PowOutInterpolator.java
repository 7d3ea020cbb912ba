/*
 * Ease-out mirror of the power curve, 1 − (1 − input)^(2·exponent); exponent 1 maps 0.5 to 0.75.
 */
package app.interpolator;

import app.easing.FloatFunction;

public final class PowOutInterpolator implements FloatFunction {
    public final float exponent;

    public PowOutInterpolator(float exponent) {
        this.exponent = exponent;
    }

    @Override
    public final float interpolate(float input) {
        return 1.0f - ((float) Math.pow(1.0f - input, 2 * this.exponent));
    }
}
