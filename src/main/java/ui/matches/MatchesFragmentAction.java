/*
 * Bundles three Function1 callbacks chosen by type, each casting target to its own class. Type 0
 * is a sport-matching predicate over list items, type 1 sends a TimeFilter.FOR_3D chip click, and
 * the default toggles a match's favourite state and returns ResultFlags. The default branch needs
 * a signed-in user before it changes anything.
 */
package ui.matches;

import com.work.api.model.Match;
import com.work.api.model.Sport;
import com.work.app.model.TimeFilter;
import com.work.app.model.navCmd.AuthNavCmd;
import com.work.app.ui.lineFlow.LineFragment;
import com.work.app.ui.mainMatchesFlow.MainMatchesFragment;

import kotlin.Unit;

import app.filter2.MatchesFilterState;

import app.list.FlexibleItem;

import java.util.Set;

import app.main2.MainMatchesViewModel;

import app.web.ResultFlags;

import kotlin.jvm.functions.Function1;

import app.ui.items.SportProvider;

import app.ui.common2.ContextUtils;

public final class MatchesFragmentAction implements Function1 {
    public final int type;
    public final Object target;

    public MatchesFragmentAction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        ResultFlags resultFlags;
        switch (this.type) {
            case 0:
                FlexibleItem flexibleItem = (FlexibleItem) obj;
                // True only for items that implement SportProvider and whose sport id equals the
                // target sport's id; other items give false instead of failing the cast.
                return Boolean.valueOf((flexibleItem instanceof SportProvider) && ((SportProvider) flexibleItem).getSport().getId() == ((Sport) this.target).getId());
            // Ignores its argument and forwards FOR_3D to the LineFragment's view model.
            case 1:
                ((LineFragment) this.target).getViewModel().onChipClick(TimeFilter.FOR_3D);
                return Unit.INSTANCE;
            default:
                Match match = (Match) obj;
                MainMatchesFragment mainMatchesFragment = (MainMatchesFragment) this.target;
                MainMatchesViewModel viewModel = mainMatchesFragment.getViewModel();
                // Without a user the match is left alone: the view model navigates with an
                // AuthNavCmd and ResultNothing is returned.
                if (viewModel.getSessionManager().getUser() == null) {
                    viewModel.navigate(new AuthNavCmd());
                    resultFlags = ResultFlags.ResultNothing.INSTANCE;
                } else {
                    MatchesFilterState matchesFilterState = viewModel.getMatchesRepository();
                    // Membership is read from the current value of the favourites stream, cast to
                    // Set. A present id calls setRange and reports ResultDeleted; an absent id
                    // calls setSelection and reports ResultAdded; both calls pass 300L.
                    if (((Set) matchesFilterState.observeFavourites().getValue()).contains(match.getId())) {
                        matchesFilterState.setRange(match.getId(), 300L);
                        resultFlags = ResultFlags.ResultDeleted.INSTANCE;
                    } else {
                        matchesFilterState.setSelection(match.getId(), 300L);
                        resultFlags = ResultFlags.ResultAdded.INSTANCE;
                    }
                }
                // Vibration follows the result's vibrate flag, not which branch ran.
                if (resultFlags.getVibrate()) {
                    ContextUtils.vibrateShort(mainMatchesFragment.getContext());
                }
                return resultFlags;
        }
    }
}
