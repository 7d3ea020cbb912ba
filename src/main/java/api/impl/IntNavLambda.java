/*
 * Ignores its argument and builds a LiveSportRequest from the captured source id plus the captured
 * MatchApiImpl's timeout, locale and current tracker provider value, in that order.
 */
package api.impl;

import app.request.LiveSportRequest;
import kotlin.jvm.functions.Function1;

public final class IntNavLambda implements Function1 {
    public final int $sourceId;
    public final MatchApiImpl $state;

    public IntNavLambda(int sourceId, MatchApiImpl state) {
        this.$sourceId = sourceId;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        return new LiveSportRequest(this.$sourceId, this.$state.timeout, this.$state.locale, this.$state.tracker.provider.get());
    }
}
