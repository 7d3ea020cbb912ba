/*
 * Adapts an Android BaseInterpolator to the FloatFunction interface by forwarding each input to
 * its getInterpolation and returning the result unchanged.
 */
package app.interpolator;

import android.view.animation.BaseInterpolator;

import app.easing.FloatFunction;

public final class BaseInterpolatorAdapter implements FloatFunction {
    public final BaseInterpolator interpolator;

    public BaseInterpolatorAdapter(BaseInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public final float interpolate(float input) {
        return interpolator.getInterpolation(input);
    }
}
