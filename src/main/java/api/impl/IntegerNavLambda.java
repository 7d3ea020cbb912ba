/*
 * Captures a nullable sport id, a flag, a count, an id and a MatchApiImpl, and on invocation
 * ignores its argument and builds an EventFilterRequest. The sport id is passed through unchanged,
 * null included, the flag becomes 1 or 0, and the API's locale, timeout and tracker value are
 * added.
 */
package api.impl;

import app.request.EventFilterRequest;
import kotlin.jvm.functions.Function1;

public final class IntegerNavLambda implements Function1 {
    public final int $count;
    public final boolean $flag;
    public final long $id;
    public final Integer $sportId;
    public final MatchApiImpl $state;

    public IntegerNavLambda(Integer sportId, boolean flag, int count, long id, MatchApiImpl state) {
        this.$sportId = sportId;
        this.$flag = flag;
        this.$count = count;
        this.$id = id;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer sportId = this.$sportId;
        boolean flag = this.$flag;
        int count = this.$count;
        long id = this.$id;
        MatchApiImpl matchApiImpl = this.$state;
        return new EventFilterRequest(sportId, flag ? 1 : 0, count, id, matchApiImpl.locale, matchApiImpl.timeout, matchApiImpl.tracker.provider.get());
    }
}
