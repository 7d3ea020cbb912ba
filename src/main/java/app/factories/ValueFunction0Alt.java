/*
 * Supplies either a start margin in pixels from a holder's context (kind 0) or Koin parameters for
 * the timeline screen (any other kind).
 */
package app.factories;

import app.ui.common2.ViewHolderExt;
import app.ui.headertab.HeaderTabTimelineFragment;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolder;
import kotlin.collections.CollectionsKt;

public final class ValueFunction0Alt implements Function0 {
    // Selects which value invoke() produces.
    public final int kind;
    public final Object target;

    public ValueFunction0Alt(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return marginStart(target);
        } else {
            return timelineParameters((HeaderTabTimelineFragment) target);
        }
    }

    private static Object marginStart(Object obj) {
        return ViewHolderExt.getContext2((MarginStartItemHolder) obj).getResources().getDimensionPixelSize(2131166071);
    }

    private static Object timelineParameters(HeaderTabTimelineFragment fragment) {
        // Both values are read as Numbers and narrowed to int and long, then held in the order
        // sportId, betRadarId. For example, 1 and 42 give the list [1, 42L].
        Object[] values = {((Number) fragment.sportId.getValue()).intValue(), ((Number) fragment.betRadarId.getValue()).longValue()};
        return new ParametersHolder(CollectionsKt.arrayListOf(values), null);
    }
}
