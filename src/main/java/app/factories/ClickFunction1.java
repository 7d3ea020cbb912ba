/*
 * Performs one of three click actions chosen by kind and ignores p1. Kinds 0 and 1 send an auth
 * navigation command or a chip-triggered filter reset to a switch holder's listener. Other kinds
 * open the comment dialog on the match screen when a comment exists.
 */
package app.factories;

import app.bottomappbar.NavCommandListener;
import app.filter.FilterCallbacks;

import com.work.app.model.FilterResetType;
import com.work.app.model.navCmd.AuthNavCmd;
import com.work.app.model.navCmd.ShowCommentDialogNavCmd;
import com.work.app.ui.matchFlow.MatchFragment;
import com.work.app.ui.matchFlow.MatchHeaderState;
import com.work.app.ui.matchFlow.MatchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickFunction1 implements Function1 {
    // Selects which action invoke() performs.
    public final int kind;
    public final Object target;

    public ClickFunction1(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return openAuth((SwitchItemHolder) target);
            case 1:
                return resetFilters((SwitchItemHolder) target);
            default:
                return showComment((MatchFragment) target);
        }
    }

    private static Object openAuth(SwitchItemHolder holder) {
        // Kinds 0 and 1 cast the same listener to different types, so kind must match what the
        // holder's listener implements or the cast throws. A null listener does nothing.
        NavCommandListener navCommandListener = (NavCommandListener) holder.getListener();
        if (navCommandListener != null) {
            navCommandListener.onNavCommand(null, new AuthNavCmd());
        }
        return Unit.INSTANCE;
    }

    private static Object resetFilters(SwitchItemHolder holder) {
        FilterCallbacks filterCallbacks = (FilterCallbacks) holder.getListener();
        if (filterCallbacks != null) {
            filterCallbacks.onFilterReset(FilterResetType.CLICK_BY_CHIPS);
        }
        return Unit.INSTANCE;
    }

    private static Object showComment(MatchFragment fragment) {
        MatchViewModel viewModel6 = (MatchViewModel) fragment.getViewModel();
        MatchHeaderState matchHeaderState = (MatchHeaderState) viewModel6.getStatisticsBlock().getValue();
        // A missing header state and a null comment both become "", and only a non-empty comment
        // navigates. For example, "Late goal" opens the dialog with that text, while "" does
        // nothing.
        String clearComment = matchHeaderState == null ? null : matchHeaderState.getClearComment();
        if (clearComment == null) {
            clearComment = "";
        }
        if (clearComment.length() != 0) {
            viewModel6.navigate(new ShowCommentDialogNavCmd(clearComment));
        }
        return Unit.INSTANCE;
    }
}
