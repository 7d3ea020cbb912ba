/*
 * Picks by kind code: kind 0 builds a LiveTimeShiftRequest from a MatchApiImpl, kind 1 dismisses a
 * text dialog, and any other kind hands a holder's favourite-matches action to its filter
 * callbacks. The argument is never read; this$0 holds whichever object the kind expects.
 */
package api.impl;

import app.request.LiveTimeShiftRequest;
import app.dialog.TextDialogFragment;
import app.filter.FilterCallbacks;
import app.ui.languagestate.LanguageStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.matches.FavouriteMatchesAction;

public final class ViewClickLambda implements Function1 {
    public final int $kind;
    public final Object this$0;

    public ViewClickLambda(int kind, Object target) {
        this.$kind = kind;
        this.this$0 = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                MatchApiImpl matchApiImpl = (MatchApiImpl) this.this$0;
                String locale = matchApiImpl.locale;
                // This is the same request as kind 0 of DeepLinkOrClickLambda, with timeout passed
                // before the tracker value.
                return new LiveTimeShiftRequest(locale, matchApiImpl.timeout, matchApiImpl.tracker.provider.get());
            case 1:
                ((TextDialogFragment) this.this$0).dismissAllowingStateLoss();
                return Unit.INSTANCE;
            default:
                LanguageStateHolder languageStateHolder = (LanguageStateHolder) this.this$0;
                FavouriteMatchesAction matchResult = languageStateHolder.getAction();
                // No action means no callback, and the callbacks are optional as well.
                if (matchResult == null) {
                    return Unit.INSTANCE;
                }
                FilterCallbacks filterCallbacks = languageStateHolder.getSelectionCallback();
                if (filterCallbacks != null) {
                    filterCallbacks.onFilterApplied(matchResult);
                }
                return Unit.INSTANCE;
        }
    }
}
