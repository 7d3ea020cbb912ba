package app.ui.common;

import app.ui.items.SportProvider;

import android.view.View;

import com.work.api.model.Sport;
import com.work.app.model.TimeFilter;
import com.work.app.ui.lineFlow.LineFragment;

import app.list.FlexibleItem;

import app.ui.guide.GuideThemeAndNavStyleFragment;

import kotlin.Unit;

import ui.main.e_2;
import ui.main.j_2;
import ui.main.k_2;

import java.util.List;

import jd.F0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * One Function1 serves several call sites. kind selects the behavior, and payload must match the
 * type cast in that branch, otherwise a ClassCastException follows.
 */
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
                ((LineFragment) this.payload).getViewModel4().setTimeFilter(TimeFilter.FOR_12H);
                return Unit.INSTANCE;
            }
            case 3:
                // Adds a "type" element and a "value" element whose name wraps serializer.a.r(),
                // then replaces the descriptor's annotations with the serializer's list.
                hd.a_2 buildSerialDescriptor = (hd.a_2) it;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                hd.a_2.a(buildSerialDescriptor, "type", F0_2.b);
                fd.d_2 serializer = (fd.d_2) this.payload;
                hd.a_2.a(buildSerialDescriptor, "value", j_2.d("kotlinx.serialization.Polymorphic<" + serializer.a.r() + ">", k_2.a_2.a, new e_2[0]));
                List annotations = serializer.b;
                Intrinsics.checkNotNullParameter(annotations, "<set-?>");
                buildSerialDescriptor.b = annotations;
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 3 lands here. Items that are not a SportProvider never
                // match, and others match on equal sport id.
                FlexibleItem item = (FlexibleItem) it;
                return Boolean.valueOf((item instanceof SportProvider) && ((SportProvider) item).getSport().getId() == ((Sport) this.payload).getId());
        }
    }
}
