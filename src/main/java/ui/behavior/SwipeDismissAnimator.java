/*
 * A callback for a SwipeDismissBehavior: when the behavior's w check accepts the view, it shifts
 * the view one full width sideways, makes it transparent and returns true; otherwise it returns
 * false.
 */
package ui.behavior;

import D1.Y_2;
import D1.g0_2;

import E1.A_2;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissAnimator implements A_2 {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissAnimator(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean a(View view) {
        SwipeDismissBehavior behavior = this.behavior;
        if (behavior.w(view)) {
            WeakHashMap<View, g0_2> viewAnimators = Y_2.a;
            boolean rtl = view.getLayoutDirection() == 1;
            int swipeDirection = behavior.w;
            // Slide the view off screen in the direction the behavior dismisses to
            view.offsetLeftAndRight((swipeDirection == 0 && rtl) || (swipeDirection == 1 && !rtl) ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }
}
