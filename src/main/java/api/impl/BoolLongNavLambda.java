/*
 * Captures a flag, a count, an id and a MatchApiImpl, and when invoked ignores its argument and
 * builds an EventDetailRequest. The flag is encoded as 1 or 0, and the request also carries the
 * API's locale, its timeout and the tracker provider's value at call time.
 */
package api.impl;

import app.request.EventDetailRequest;
import kotlin.jvm.functions.Function1;

public final class BoolLongNavLambda implements Function1 {
    public final int $count;
    public final boolean $flag;
    public final long $id;
    public final MatchApiImpl $state;

    public BoolLongNavLambda(boolean flag, int count, long id, MatchApiImpl state) {
        this.$flag = flag;
        this.$count = count;
        this.$id = id;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean flag = this.$flag;
        int count = this.$count;
        long id = this.$id;
        MatchApiImpl matchApiImpl = this.$state;
        return new EventDetailRequest(flag ? 1 : 0, count, id, matchApiImpl.locale, matchApiImpl.timeout, matchApiImpl.tracker.provider.get());
    }
}
