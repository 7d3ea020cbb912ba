/*
 * Anticipate easing ((tension+1)x − tension)x² dips below zero before reaching 1; tension 2 at 0.5
 * gives -0.125.
 */
package app.interpolator;

import app.easing.FloatFunction;

public final class AnticipateInterpolator implements FloatFunction {
    public final float tension;

    public AnticipateInterpolator(float tension) {
        this.tension = tension;
    }

    @Override
    public final float interpolate(float input) {
        return ((tension + 1) * input - tension) * (input * input);
    }
}
