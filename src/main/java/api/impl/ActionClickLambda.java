/*
 * Acts as a one-argument Kotlin function whose branch is fixed by the kind code: kind 0 builds a
 * PlatformLangRequest from a SportsApiImpl, and any other kind selects the INFO header tab on a
 * MatchFragment's view model.
 */
package api.impl;

import com.work.app.ui.matchFlow.MatchFragment;

import app.request.PlatformLangRequest;
import com.work.app.ui.matchFlow.other.HeaderTab;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionClickLambda implements Function1 {
    public final int $kind;
    public final Object target;

    public ActionClickLambda(int kind, Object target) {
        this.$kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unused; target must have the type the kind expects, or the cast throws
        // ClassCastException.
        switch (this.$kind) {
            case 0:
                SportsApiImpl sportsApiImpl = (SportsApiImpl) this.target;
                return new PlatformLangRequest(sportsApiImpl.locale, sportsApiImpl.tracker.provider.get());
            default:
                ((MatchFragment) this.target).getViewModel().wannaSelectHeaderTab(HeaderTab.INFO);
                return Unit.INSTANCE;
        }
    }
}
