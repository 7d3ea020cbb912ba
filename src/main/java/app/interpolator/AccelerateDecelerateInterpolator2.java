/*
 * Easing curve cos((x+1)π)/2 + 0.5, which maps 0 to 0, 0.5 to 0.5 and 1 to 1.
 */
package app.interpolator;

import app.easing.FloatFunction;

public final class AccelerateDecelerateInterpolator2 implements FloatFunction {

    @Override
    public final float interpolate(float input) {
        float f = 2;
        return (float) ((Math.cos((input + 1) * 3.141592653589793d) / f) + 0.5f);
    }
}
