/*
 * Single-argument callback whose behaviour and source are fixed at construction. Kind 0 maps a
 * MatchCardHolder's match through its match callback. Kind 1 is a predicate over list items. Kind
 * 2 opens match search from a LineFragment. Any other kind applies a colour change to a
 * LiveFragment. The result is a result flag, a Boolean or Unit.INSTANCE, depending on kind.
 */
package app.factories;

import android.view.View;

import app.list.FragmentItem;
import app.ui.items.SportProvider;
import com.work.app.model.Screen;
import app.ui.base.BaseThemedFragment;
import app.ui.lineflow.LineViewModel;
import app.web.ResultFlags;
import com.work.api.model.Match;
import com.work.api.model.Sport;
import com.work.app.model.navCmd.SearchMatchesNavCmd;
import com.work.app.model.ToolbarConfig;
import com.work.app.ui.lineFlow.LineFragment;
import com.work.app.ui.liveFlow.LiveFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemActionHandler implements Function1 {
    public final int kind;
    public final Object source;

    public ItemActionHandler(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        final Object obj2 = this.source;
        int i = this.kind;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                MatchCardHolder matchCardHolder = (MatchCardHolder) obj2;
                Match match = matchCardHolder.match;
                // Returns ResultNothing when the match or the callback is null. getMatchCallback()
                // is read twice, once for the null check and once for the call.
                return match == null
                        ? ResultFlags.ResultNothing.INSTANCE
                        : matchCardHolder.getMatchCallback() == null
                                ? ResultFlags.ResultNothing.INSTANCE
                                : matchCardHolder.getMatchCallback().mapMatch(match);
            case 1:
                FragmentItem item = (FragmentItem) obj;
                // True only for a SportProvider whose sport id equals the source Sport's id.
                // Example: a source with id 5 matches an item with sport id 5, and any other item
                // type gives false.
                return item instanceof SportProvider
                        && ((SportProvider) item).getSport().getId() == ((Sport) obj2).getId();
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                LineViewModel lineViewModel = ((LineFragment) obj2).getViewModel();
                lineViewModel.navigate(new SearchMatchesNavCmd(Screen.Companion.getLINE_SPORTS(), true, true, false, null, false, new ToolbarConfig(true, true, false), false, null,
                        null));
                return Unit.INSTANCE;
            default:
                Sport sport2 = (Sport) obj;
                // The argument must be a Sport or the cast throws. applyColorChange receives the
                // fragment and 3.
                BaseThemedFragment.applyColorChange((LiveFragment) obj2, 3);
                return Unit.INSTANCE;
        }
    }
}
