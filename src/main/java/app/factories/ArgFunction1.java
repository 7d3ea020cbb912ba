/*
 * Runs one of two actions chosen by kind and ignores p1. It either maps a score holder's match
 * through its mapper or switches the guide screen's card type to MODERN.
 */
package app.factories;

import app.match.listener.MatchMapper;
import app.ui.guidematchtype.GuideMatchTypeFragment;
import app.ui.guidematchtype.GuideMatchTypeViewModel;
import app.web.ResultFlags;

import com.work.api.model.Match;
import com.work.app.model.UIMatchCardType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArgFunction1 implements Function1 {
    // Selects which action invoke() performs.
    public final int kind;
    public final Object target;

    public ArgFunction1(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return mapMatch((ScoreMatchViewHolder) target);
            default:
                return selectModernCard((GuideMatchTypeFragment) target);
        }
    }

    private static Object mapMatch(ScoreMatchViewHolder holder) {
        ResultFlags result;
        Match match = holder.match;
        // With no match or no secondaryListener, the result falls back to ResultNothing and the
        // mapper is not called.
        if (match == null) {
            result = ResultFlags.ResultNothing.INSTANCE;
        } else {
            MatchMapper matchMapper = holder.secondaryListener;
            result = matchMapper == null ? ResultFlags.ResultNothing.INSTANCE : matchMapper.mapMatch(match);
        }
        return result;
    }

    /**
     * Every kind other than 0 lands here; it sets the view model's card type and returns Unit.
     */
    private static Object selectModernCard(GuideMatchTypeFragment fragment) {
        ((GuideMatchTypeViewModel) fragment.getViewModel()).setMatchCardType(UIMatchCardType.MODERN);
        return Unit.INSTANCE;
    }
}
