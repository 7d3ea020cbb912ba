/*
 * Click handler whose kind picks the action. Kind 0 treats target as a TimeFilterDialog and
 * applies TimeFilter.TODAY; every other kind treats it as an AppearanceFragment and applies
 * UITheme.DARK. Both branches reject a null view and return Unit.
 */
package app.ui.actions2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.work.app.model.TimeFilter;
import com.work.app.model.UITheme;
import com.work.app.ui.appearanceFlow.AppearanceFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickAction implements Function1 {

    public final int kind;
    public final Fragment target;

    public ViewClickAction(Fragment appearanceFragment, int kind) {
        this.kind = kind;
        // The target must be of the type its kind expects, or the cast in invoke throws
        // ClassCastException.
        this.target = appearanceFragment;
    }

    @Override
    public final Object invoke(Object view) {
        int kind = this.kind;
        View clickedView = (View) view;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(clickedView, "");
                ((TimeFilterDialog) this.target).applyTimeFilter(TimeFilter.TODAY);
                return Unit.INSTANCE;
            }
            // Every nonzero kind takes this branch, not just 1.
            default: {
                Intrinsics.checkNotNullParameter(clickedView, "");
                ((AppearanceFragment) this.target).applyTheme(UITheme.DARK);
                return Unit.INSTANCE;
            }
        }
    }
}
