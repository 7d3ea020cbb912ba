/*
 * Ignores its argument and builds a MatchIdsRequest whose ids are the captured list joined into
 * one string, together with the captured MatchApiImpl's timeout, tracker provider value and
 * locale.
 */
package api.impl;

import java.util.List;

import app.request.MatchIdsRequest;
import kotlin.jvm.functions.Function1;

public final class ListJoinNavLambda implements Function1 {
    public final List $items;
    public final MatchApiImpl $state;

    public ListJoinNavLambda(List items, MatchApiImpl state) {
        this.$items = items;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // A limit of -1 means no truncation, so the "..." marker never appears, and an empty list
        // gives "[]".
        String matchIds = kotlin.collections.CollectionsKt.joinToString(this.$items, ",", "[", "]", -1, "...", new JoinTransformLambda(0));
        MatchApiImpl matchApiImpl = this.$state;
        String locale = matchApiImpl.locale;
        return new MatchIdsRequest(matchApiImpl.timeout, matchApiImpl.tracker.provider.get(), matchIds, locale);
    }
}
