/*
 * Ease-in curve input^(2·exponent); because the exponent is doubled, exponent 1 squares the input,
 * so 0.5 gives 0.25.
 */
package app.interpolator;

import app.easing.FloatFunction;

public final class PowInInterpolator implements FloatFunction {
    public final float exponent;

    public PowInInterpolator(float exponent) {
        this.exponent = exponent;
    }

    @Override
    public final float interpolate(float input) {
        return (float) Math.pow(input, exponent * 2);
    }
}
