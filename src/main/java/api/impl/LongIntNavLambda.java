/*
 * Ignores its argument and builds a MatchResultRequest from the captured id and count plus the
 * MatchApiImpl's locale, timeout and tracker provider value.
 */
package api.impl;

import app.request.MatchResultRequest;
import kotlin.jvm.functions.Function1;

public final class LongIntNavLambda implements Function1 {
    public final int $count;
    public final long $id;
    public final MatchApiImpl $state;

    public LongIntNavLambda(long id, int count, MatchApiImpl state) {
        this.$id = id;
        this.$count = count;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int count = this.$count;
        Integer valueOf = Integer.valueOf(count);
        // A count of 0 is sent as null, so count 0 leaves the value out while count 3 sends 3.
        if (count == 0) {
            valueOf = null;
        }
        return new MatchResultRequest(this.$id, valueOf, this.$state.locale, this.$state.timeout, this.$state.tracker.provider.get());
    }
}
