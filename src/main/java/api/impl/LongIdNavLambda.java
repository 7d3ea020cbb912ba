/*
 * Ignores its argument and builds a FightRequest from the tracker provider value read at call
 * time, the captured id and the captured GamesApiImpl's locale.
 */
package api.impl;

import app.request.FightRequest;
import kotlin.jvm.functions.Function1;

public final class LongIdNavLambda implements Function1 {
    public final long $id;
    public final GamesApiImpl $state;

    public LongIdNavLambda(long id, GamesApiImpl state) {
        this.$id = id;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        return new FightRequest(this.$state.tracker.provider.get(), this.$id, this.$state.locale);
    }
}
