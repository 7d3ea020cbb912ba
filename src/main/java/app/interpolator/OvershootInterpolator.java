/*
 * Overshoot easing x²((tension+1)x + tension) + 1 with x = input − 1; tension 2 gives 0 at 0,
 * 1.125 at 0.5 and 1 at 1.
 */
package app.interpolator;

import app.easing.FloatFunction;

public final class OvershootInterpolator implements FloatFunction {
    public final float tension;

    public OvershootInterpolator(float tension) {
        this.tension = tension;
    }

    @Override
    public final float interpolate(float input) {
        float x = input - 1.0f;
        return ((x * x) * ((this.tension + 1.0f) * x + this.tension)) + 1.0f;
    }
}
