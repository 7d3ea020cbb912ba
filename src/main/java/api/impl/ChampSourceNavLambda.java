/*
 * Ignores its argument and builds a TimeRequest from the captured source id, a fixed 0, and the
 * captured SportsApiImpl's locale and tracker provider value read at invocation.
 */
package api.impl;

import app.request.TimeRequest;
import kotlin.jvm.functions.Function1;

public final class ChampSourceNavLambda implements Function1 {
    public final SportsApiImpl $source;
    public final int $sourceId;

    public ChampSourceNavLambda(int sourceId, SportsApiImpl source) {
        this.$sourceId = sourceId;
        this.$source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        return new TimeRequest(this.$sourceId, 0, this.$source.locale, this.$source.tracker.provider.get());
    }
}
