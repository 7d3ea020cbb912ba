/*
 * Sine wave over the input, sin(2π·cycles·input); with cycles 1, input 0.25 gives 1 and 0.5 gives
 * about 0.
 */
package app.interpolator;

import app.easing.FloatFunction;

public final class SineCycleInterpolator implements FloatFunction {
    public final float cycles;

    public SineCycleInterpolator(float cycles) {
        this.cycles = cycles;
    }

    @Override
    public final float interpolate(float input) {
        return (float) Math.sin((this.cycles * 2) * 3.141592653589793d * input);
    }
}
