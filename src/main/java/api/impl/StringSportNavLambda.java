/*
 * Ignores its argument and builds a DateRequest from the captured name, the captured sport's id,
 * and the MatchApiImpl's locale, timeout and tracker provider value.
 */
package api.impl;

import com.work.api.model.Sport;

import app.request.DateRequest;
import kotlin.jvm.functions.Function1;

public final class StringSportNavLambda implements Function1 {
    public final String $name;
    public final Sport $sport;
    public final MatchApiImpl $state;

    public StringSportNavLambda(String name, Sport sport, MatchApiImpl state) {
        this.$name = name;
        this.$sport = sport;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // The sport's id is read at invocation, not at capture, so the Sport must be non-null by
        // then.
        int id = this.$sport.getId();
        MatchApiImpl matchApiImpl = this.$state;
        String locale = matchApiImpl.locale;
        int platform = matchApiImpl.tracker.provider.get();
        return new DateRequest(this.$name, id, locale, this.$state.timeout, platform);
    }
}
