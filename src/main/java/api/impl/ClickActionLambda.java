package api.impl;

import app.common.ToggleAction;
import app.request.TimeRequest;
import app.promo.PromoBannerListener;
import app.help.HelpBottomSheet;
import app.ui.promo.PromoBannerHolder;

import app.results.ResultsViewModel;

import app.ui.items.SportItem;
import app.match.listener.SportListener;
import app.factories.SportItemHolder;

import com.work.app.model.PromoMedia;
import com.work.app.ui.matchFlow.MatchFragment;
import com.work.app.ui.matchFlow.MatchViewModel;
import com.work.app.ui.resultsFlow.ResultsFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 serves several callbacks. $kind fixes which type target is cast to, and every kind
 * from 5 up falls into the toggle branch.
 */
public final class ClickActionLambda implements Function1 {
    public final int $kind;
    public final Object target;

    public ClickActionLambda(int kind, Object target) {
        this.$kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        PromoBannerListener promoBannerListener;
        switch (this.$kind) {
            case 0:
                SportsApiImpl sportsApiImpl = (SportsApiImpl) this.target;
                // Unlike ChampSourceNavLambda, this passes null for the first argument and 1 for
                // the second.
                return new TimeRequest(null, 1, sportsApiImpl.locale, sportsApiImpl.tracker.provider.get());
            case 1:
                PromoBannerHolder promoBannerHolder = (PromoBannerHolder) this.target;
                PromoMedia.Banner banner = promoBannerHolder.banner;
                // A holder with no bound banner ignores the click. A missing listener is skipped
                // silently.
                if (banner == null) {
                    return Unit.INSTANCE;
                }
                promoBannerListener = promoBannerHolder.clickListener;
                if (promoBannerListener != null) {
                    promoBannerListener.onBannerClick(banner);
                }
                return Unit.INSTANCE;
            case 2:
                // The repository's current sport id, possibly null, is posted unchanged as the
                // selected sport.
                ResultsViewModel resultsViewModel = ((ResultsFragment) this.target).getResultsViewModel();
                Long sportId = resultsViewModel.sportRepository.getSportId();
                resultsViewModel.selectedSportMutable.postValue(sportId);
                return Unit.INSTANCE;
            case 3:
                SportItemHolder sportItemHolder = (SportItemHolder) this.target;
                SportItem sportItem = sportItemHolder.item;
                // A holder with no bound item ignores the click. A missing listener is skipped
                // silently.
                if (sportItem == null) {
                    return Unit.INSTANCE;
                }
                SportListener sportListener = sportItemHolder.listener;
                if (sportListener != null) {
                    sportListener.onSportClick(sportItem.model);
                }
                return Unit.INSTANCE;
            case 4:
                ((HelpBottomSheet) this.target).dismissAllowingStateLoss();
                return Unit.INSTANCE;
            default:
                // Here obj must be a ToggleAction. A null obj fails at ordinal() with
                // NullPointerException.
                ToggleAction toggleAction = (ToggleAction) obj;
                MatchFragment matchFragment = (MatchFragment) this.target;
                int ordinal = toggleAction.ordinal();
                // Ordinals 0, 1 and 2 are accepted. Any further ToggleAction constant throws
                // NoWhenBranchMatchedException until it gets a branch here.
                if (!(ordinal == 0 || ordinal == 1)) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // Only the second action makes the info panel visible.
                boolean visible = ordinal == 1;
                MatchViewModel viewModel = matchFragment.getViewModel();
                Boolean valueOf = Boolean.valueOf(visible);
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> stateFlow = viewModel.getInfoVisible();
                stateFlow.setValue(valueOf);
                return Unit.INSTANCE;
        }
    }
}
