package app.factories;

import androidx.compose.ui.layout.Placeable;

import android.view.View;

import app.match.listener.FilterResetListener;

import com.work.app.model.FilterResetType;
import com.work.app.model.uiMessage.DialogUIMessage;
import com.work.app.model.uiMessage.UIMessage;
import com.work.app.ui.storiesFlow.StoriesFragmentView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 resets filters, 1 places a Placeable at the origin, 2 builds a titled dialog message,
 * and any other value handles a stories click.
 */
public final class ActionFunction1 implements Function1 {
    // Selects which action invoke() performs.
    public final int kind;
    public final Object target;

    public ActionFunction1(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return resetFilters((ListenerBinder) target);
            case 1:
                // Here p1 is the receiver and target is the Placeable argument, the reverse of the
                // other cases.
                ((Placeable.PlacementScope) p1).placeRelative((Placeable) target, 0, 0, 0f);
                return Unit.INSTANCE;
            case 2:
                ((DialogUIMessage.Builder) p1).setTitle((String) target);
                return Unit.INSTANCE;
            default:
                ((StoriesFragmentView) target).onCloseClick((View) p1);
                return Unit.INSTANCE;
        }
    }

    private static Object resetFilters(ListenerBinder binder) {
        FilterResetListener filterResetListener = binder.getListener();
        // Without a listener the reset is skipped, but the result is still returned.
        if (filterResetListener != null) {
            filterResetListener.onFilterReset(FilterResetType.CLICK_BY_RESET_BUTTON);
        }
        return Unit.INSTANCE;
    }
}
