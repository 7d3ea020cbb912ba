/*
 * Packs several one-argument callbacks into one class: kind picks the behavior, and payload is the
 * object it acts on, cast to the type that kind expects. Kinds 0 to 2 take a View and return Unit;
 * every other kind tests a FlexibleItem against a Sport and returns a Boolean.
 */
package app.ui.common;

import app.ui.items.SportProvider;

import android.view.View;

import com.work.api.model.Sport;
import com.work.app.model.TimeFilter;
import com.work.app.ui.lineFlow.LineFragment;

import app.list.FlexibleItem;

import app.ui.guide.GuideThemeAndNavStyleFragment;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionHandler implements Function1 {
    public final int kind;
    public final Object payload;

    public MultiActionHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0: {
                View view = (View) it;
                // Throws if the view is null, before the dialog is touched.
                Intrinsics.checkNotNullParameter(view, "it");
                ((ErrorBottomSheetFragment) this.payload).dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            case 1: {
                View view = (View) it;
                Intrinsics.checkNotNullParameter(view, "it");
                ((GuideThemeAndNavStyleFragment) this.payload).dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            case 2: {
                View view = (View) it;
                Intrinsics.checkNotNullParameter(view, "it");
                ((LineFragment) this.payload).getViewModel().onChipClick(TimeFilter.FOR_12H);
                return Unit.INSTANCE;
            }
            default:
                // Any kind outside 0 to 2 lands here (the library copy merged in as kind 3 is in
                // PolymorphicDescriptorCopy). Items that are not a SportProvider never
                // match, and others match on equal sport id.
                FlexibleItem item = (FlexibleItem) it;
                // Example: an item whose sport id is 5, against a payload Sport with id 5, gives
                // true; with id 6 it gives false.
                return Boolean.valueOf((item instanceof SportProvider) && ((SportProvider) item).getSport().getId() == ((Sport) this.payload).getId());
        }
    }
}
